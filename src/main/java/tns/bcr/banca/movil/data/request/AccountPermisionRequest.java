/*
 * Carries a data string and an action code. setActionDefault sets the action to "0".
 */
package tns.bcr.banca.movil.data.request;

public class AccountPermisionRequest extends BaseRequest {
    /**
     * Typed Object, but the only setter stores a String.
     */
    private Object data;
    private String action;

    public final void setData(String data) {
        this.data = data;
    }

    public final void setActionDefault() {
        action = "0";
    }
}
