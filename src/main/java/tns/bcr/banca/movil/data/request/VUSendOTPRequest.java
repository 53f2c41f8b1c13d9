/*
 * Adds one email address, set by setEmail, to the BaseRequest fields.
 */
package tns.bcr.banca.movil.data.request;

public class VUSendOTPRequest extends BaseRequest {

    private String email;

    public final void setEmail(String email) {
        this.email = email;
    }

}
