/*
 * Adds one one-time password string, set by setOtp, to the BaseRequest fields.
 */
package tns.bcr.banca.movil.data.request;

public class VUCheckOTPRequest extends BaseRequest {

    private String otp;

    public final void setOtp(String otp) {
        this.otp = otp;
    }

}
