/*
 * Holds a password change. The constructor takes the key, the security factor and its key, and the
 * identification. Setters add the new password, its confirmation, a session id and a term.
 */
package tns.bcr.banca.movil.data.request;

public class PswChangeRequest extends BaseRequest {

    private String key;
    private String securityFactor;
    private String NewPassword;
    private String IDSession;
    private String Term;
    private String ConfirmNewPassword;
    private String rucIdentification;
    private String securityFactorKey;

    /**
     * setKey, setSecurityFactor and setSecurityFactorKey can later overwrite what this constructor
     * stored.
     */
    public PswChangeRequest(String key, String securityFactor, String securityFactorKey, String rucIdentification) {
        this.key = key;
        this.securityFactor = securityFactor;
        this.securityFactorKey = securityFactorKey;
        this.rucIdentification = rucIdentification;
    }

    public final void setSecurityFactorKey(String securityFactorKey) {
        this.securityFactorKey = securityFactorKey;
    }

    public final void setTerm(String term) {
        Term = term;
    }

    /**
     * New password and confirmation are separate fields sent as given; nothing here checks that
     * they match.
     */
    public final void setConfirmNewPassword(String confirmNewPassword) {
        ConfirmNewPassword = confirmNewPassword;
    }

    public final void setIDSession(String IDSession) {
        this.IDSession = IDSession;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setNewPassword(String newPassword) {
        this.NewPassword = newPassword;
    }

    public final void setSecurityFactor(String securityFactor) {
        this.securityFactor = securityFactor;
    }

}
