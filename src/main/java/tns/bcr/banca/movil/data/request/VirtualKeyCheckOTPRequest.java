/*
 * Adds a single value string, set by setValue, to the BaseRequest fields.
 */
package tns.bcr.banca.movil.data.request;

public class VirtualKeyCheckOTPRequest extends BaseRequest {

    private String value;

    public final void setValue(String value) {
        this.value = value;
    }
}
