/*
 * Turns a resolved address, received as the function's input, into a biometric service call. The
 * address is written onto the stored face request as its client IP, and the fixed type then picks
 * the register or the validate call on the repository's service.
 */
package app.face;

import io.reactivex.functions.Function;

import tns.bcr.banca.movil.data.request.FaceRequest;
import tns.bcr.banca.movil.temp.VURepository;
import tns.bcr.banca.movil.util.Helper;

public final class FaceRequestFunction implements Function {
    public final int type;
    public final VURepository repository;
    public final FaceRequest request;

    public FaceRequestFunction(VURepository repository, FaceRequest request, int type) {
        this.type = type;
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Object apply(Object obj) {
        // Any upstream value that is not a String fails this cast with a ClassCastException.
        String address = (String) obj;
        // Falls back to a placeholder address when none was resolved
        String ipAddress = address != null && !address.isEmpty() ? Helper.validateIpv4(address) : "0.0.0.0";
        // Type 0 registers the face; every other value, not only 1, validates it.
        switch (this.type) {
            case 0:
                // Both branches write onto the same request object, so each apply overwrites the
                // client IP left by the previous call.
                this.request.setClientIP(ipAddress);
                return this.repository.service.biometryRegister(this.request);
            default:
                this.request.setClientIP(ipAddress);
                return this.repository.service.getBiometryValidate(this.request);
        }
    }
}
