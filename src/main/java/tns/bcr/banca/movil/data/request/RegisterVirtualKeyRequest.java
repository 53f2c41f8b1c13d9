package tns.bcr.banca.movil.data.request;

/**
 * Carries the current security factor key and a passcode; either stays null unless its setter is
 * called.
 */
public class RegisterVirtualKeyRequest extends BaseRequest {

    private String currentSecurityFactorKey;

    private String passcode;

    public final void setCurrentSecurityFactorKey(String currentSecurityFactorKey) {
        this.currentSecurityFactorKey = currentSecurityFactorKey;
    }

    public final void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    // Other names its callers outside the core folders use for the members above.
    public final void setSecurityFactorKey(String value) { setCurrentSecurityFactorKey(value); }
}
