/*
 * Acts as an RxJava Function that takes an IP address string, writes it onto the held
 * BitacoraRequest as the client IP, and returns the service's bitacoraEventLogToBCRSingle2 call
 * for that request. The same request object is changed in place, so each apply call overwrites the
 * IP set by the one before.
 */
package tns.bcr.banca.movil.data.repository;

import io.reactivex.functions.Function;

import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.BitacoraRequest;
import tns.bcr.banca.movil.util.Helper;

public final class BitacoraMapper implements Function {
    public final int mode;
    public final BitacoraRequest request;

    public BitacoraMapper(BitacoraRequest request, int mode) {
        this.mode = mode;
        this.request = request;
    }

    @Override
    public final Object apply(Object value) {
        // The cast expects the upstream to emit strings; a null value is allowed and takes the
        // fallback.
        String ip = (String) value;
        // Mode 0 and every other mode run the same steps, so the mode value does not change the
        // result.
        switch (this.mode) {
            case 0: {
                // Falls back to a placeholder address when no IP is available
                String address = ip != null && !ip.isEmpty() ? Helper.validateIpv4(ip) : "0.0.0.0";
                this.request.setClientIP(address);
                return ManagerAPI.getBCRServiceAPI().bitacoraEventLogToBCRSingle2(this.request);
            }
            default: {
                // Non-empty input goes through Helper.validateIpv4, and whatever that returns is
                // stored as the client IP.
                String address = ip != null && !ip.isEmpty() ? Helper.validateIpv4(ip) : "0.0.0.0";
                this.request.setClientIP(address);
                return ManagerAPI.getBCRServiceAPI().bitacoraEventLogToBCRSingle2(this.request);
            }
        }
    }
}
