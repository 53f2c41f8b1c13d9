/*
 * Holds the credentials and device data of a login call. The constructor sets user, client IP,
 * operating system and version, with or without a password. Setters then add the device id and
 * info, the integrity response, the unique sign, the signed nonce and the modals already shown.
 * NativeBiometryLoginRequest extends it through the password-less constructor.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.ModalsShownModel;

public class LoginRequest {

    private String user;
    private String password;
    private String clientIP;
    /**
     * The JSON key comes from the annotation, not from this field's name, so renaming the field
     * does not change the payload.
     */
    @SerializedName("DCBHW")
    private String IntegrityResponse;

    /**
     * Renaming the field keeps the key operativeSystem; only changing the annotation changes what
     * is sent.
     */
    @SerializedName("operativeSystem")
    private String operatingSystem;
    private String version;

    private String deviceId;
    private String deviceInfo;

    private ArrayList<ModalsShownModel> modalsShown;


    public LoginRequest(String user, String password, String clientIP, String operatingSystem, String version) {
        this.user = user;
        this.password = password;
        this.clientIP = clientIP;
        this.operatingSystem = operatingSystem;
        this.version = version;
    }

    public LoginRequest(String user, String clientIP, String operatingSystem, String version) {
        this.user = user;
        this.operatingSystem = operatingSystem;
        this.version = version;
        this.clientIP = clientIP;
    }

    public final void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public final void setIntegrityResponse(String value) {
        this.IntegrityResponse = value;
    }

    public final void setModalsShown(ArrayList modalsShown) {
        this.modalsShown = modalsShown;
    }

    /**
     * The device's unique signature (BCRUniqueSignUtil).
     */
    private String uniqueSign;

    public final void setUniqueSign(final String uniqueSign) {
        this.uniqueSign = uniqueSign;
    }

    /**
     * The nonce of the server and the integrity data, encrypted for the server (IntegrityAPIManager).
     */
    private String signedNonce;

    public final void setSignedNonce(final String signedNonce) {
        this.signedNonce = signedNonce;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
