/*
 * Holds the key, new session and token code of a password recovery apply call, each set by its own
 * setter after the empty constructor.
 */
package tns.bcr.banca.movil.data.request;

public class RecoverPswApplyRequest extends BaseRequest {

    private String key;
    private String NewSession;
    private String TokenCode;

    public RecoverPswApplyRequest() {
    }

    public final void setNewSession(String newSession) {
        NewSession = newSession;
    }

    public final void setTokenCode(String tokenCode) {
        TokenCode = tokenCode;
    }

    public final void setKey(String key) {
        this.key = key;
    }

}
