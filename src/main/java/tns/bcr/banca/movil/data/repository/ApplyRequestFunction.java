/*
 * Implements an RxJava Function that turns an IP address string into a service call. apply puts
 * the address on the stored request as the client IP and returns whatever the matching ManagerAPI
 * method returns. requestType, fixed at construction, chooses both the cast of the stored request
 * and the endpoint: 0 opens an account, 1 checks facial biometry, 2 registers a virtual key, 3
 * validates a virtual key, and any other value calls applyMarchamoPayment.
 */
package tns.bcr.banca.movil.data.repository;

import io.reactivex.functions.Function;

import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.BaseRequest;
import tns.bcr.banca.movil.data.request.BiometryFacialRequest;
import tns.bcr.banca.movil.data.request.MarchamoApplyRequest;
import tns.bcr.banca.movil.data.request.OpeningAccountApplyRequest;
import tns.bcr.banca.movil.data.request.RegisterVirtualKeyRequest;
import tns.bcr.banca.movil.data.request.ValidateVirtualKeyRequest;
import tns.bcr.banca.movil.util.Helper;

public final class ApplyRequestFunction implements Function {

    public final int requestType;
    public final BaseRequest request;

    /**
     * The caller must pair the request's concrete class with type, for example a
     * ValidateVirtualKeyRequest with type 3. A mismatch makes the cast in apply throw
     * ClassCastException.
     */
    public ApplyRequestFunction(BaseRequest request, int type) {
        requestType = type;
        this.request = request;
    }

    @Override
    public final Object apply(Object value) {
        // A non-String value fails this cast. A null value passes and is handled by the address
        // check in each branch.
        String ipAddress = (String) value;
        // Without a known IP address the request is sent with 0.0.0.0
        switch (requestType) {
            case 0: {
                // A non-empty address goes through Helper.validateIpv4 and its result is sent. The
                // stored request itself is changed, so repeated applies leave it holding the last
                // address set.
                String ip = ipAddress == null || ipAddress.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(ipAddress);
                OpeningAccountApplyRequest openingRequest = (OpeningAccountApplyRequest) request;
                openingRequest.setClientIP(ip);
                return ManagerAPI.getBCRServiceAPI().applyOpeningAccount(openingRequest);
            }
            case 1: {
                String ip = ipAddress == null || ipAddress.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(ipAddress);
                BiometryFacialRequest facialRequest = (BiometryFacialRequest) request;
                facialRequest.setClientIP(ip);
                return ManagerAPI.getBCRServiceAPI().isBiometryActive(facialRequest);
            }
            case 2: {
                String ip = ipAddress == null || ipAddress.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(ipAddress);
                RegisterVirtualKeyRequest registerRequest = (RegisterVirtualKeyRequest) request;
                registerRequest.setClientIP(ip);
                return ManagerAPI.getBCRServiceAPI().registerVirtualKey(registerRequest);
            }
            case 3: {
                String ip = ipAddress == null || ipAddress.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(ipAddress);
                ValidateVirtualKeyRequest validateRequest = (ValidateVirtualKeyRequest) request;
                validateRequest.setClientIP(ip);
                return ManagerAPI.getBCRServiceAPI().validateVirtualKey(validateRequest);
            }
            default: {
                String ip = ipAddress == null || ipAddress.isEmpty() ? "0.0.0.0" : Helper.validateIpv4(ipAddress);
                MarchamoApplyRequest marchamoRequest = (MarchamoApplyRequest) request;
                marchamoRequest.setClientIP(ip);
                return ManagerAPI.getBCRServiceAPI().applyMarchamoPayment(marchamoRequest);
            }
        }
    }
}
