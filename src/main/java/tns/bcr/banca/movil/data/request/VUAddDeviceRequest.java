/*
 * Registers a device for a user from a user name, fingerprint hash, email and mobile name, all set
 * by callers. setName is a second way to write the mobile name.
 */
package tns.bcr.banca.movil.data.request;

public class VUAddDeviceRequest extends BaseRequest {

    private String userName;

    private String fingerprintHash;

    private String description;

    private String email;

    private String mobileName;

    public final void setEmail(String email) {
        this.email = email;
    }

    /**
     * Stores the hash exactly as given; no hashing happens in this class.
     */
    public final void setFingerprintHash(String fingerprintHash) {
        this.fingerprintHash = fingerprintHash;
    }

    public final void setMobileName(String mobileName) {
        this.mobileName = mobileName;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    // Other names its callers outside the core folders use for the members above.
    public final void setName(String value) { setMobileName(value); }
}
