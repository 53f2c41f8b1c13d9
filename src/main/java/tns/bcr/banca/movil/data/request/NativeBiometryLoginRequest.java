/*
 * Holds the fields of a biometric login request, on top of the user, client IP, operating system
 * and version that are passed up to LoginRequest. Each field is filled only through its own setter
 * after construction, and nothing here validates any value. Fields marked with @SerializedName and
 * @Expose are written under the given JSON key. The fields declared further down carry no
 * annotations, so Gson omits them when it is built with excludeFieldsWithoutExposeAnnotation and
 * otherwise writes them under their Java names.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import tns.bcr.banca.movil.model.DeviceFingerPrintModel;

/**
 * Clase para contener información de inicio de Sesion "login"
 *
 * @see LoginRequest
 */
public class NativeBiometryLoginRequest extends LoginRequest {

    /**
     * Starts true and can only be turned off, through disableValidateUser; no method sets it back
     * to true on the same instance.
     */
    @SerializedName("validateUser")
    @Expose
    private boolean validateUser = true;

    /**
     * Defaults to false until setRegisterNativeBiometry is called.
     */
    @SerializedName("registerNativeBiometry")
    @Expose
    private boolean registerNativeBiometry;

    @SerializedName("randomSeed")
    @Expose
    private String randomSeed;

    @SerializedName("PHGLM")
    @Expose
    private String PHGLM;

    @SerializedName("PQLZM")
    @Expose
    private String PQLZM;

    @SerializedName("PWWMQ")
    @Expose
    private String PWWMQ;

    @SerializedName("TYXVB")
    @Expose
    private String TYXVB;

    @SerializedName("marketPlace")
    @Expose
    private String marketPlace;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("fingerprint")
    @Expose
    private String fingerprint;

    /**
     * Stays 0 unless setApiLevel is called, so a request whose caller never sets it sends 0.
     */
    @SerializedName("apiLevel")
    @Expose
    private int apiLevel;

    @SerializedName("osVersion")
    @Expose
    private String osVersion;

    /**
     * Serialized under the key deviceFingerprintData, not under the capitalized Java field name.
     */
    @SerializedName("deviceFingerprintData")
    @Expose
    private DeviceFingerPrintModel DeviceFingerprintDataModel;

    /**
     * SessionToken and Errors are keys with an initial capital, unlike the other keys here, and
     * JSON keys are case-sensitive, so readers of the payload must use these exact spellings.
     */
    @SerializedName("SessionToken")
    @Expose
    private String sessionToken;

    @SerializedName("Errors")
    @Expose
    private ArrayList<String> errors;

    /**
     * Only the four base values are set here, and every field of this class keeps its Java default
     * (false, 0 or null, with validateUser true) until its setter runs.
     */
    public NativeBiometryLoginRequest(String user, String clientIP, String operatingSystem, String version) {
        super(user, clientIP, operatingSystem, version);
    }

    public final void setApiLevel(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    public final void setDeviceFingerprintDataModel(DeviceFingerPrintModel deviceFingerprintDataModel) {
        DeviceFingerprintDataModel = deviceFingerprintDataModel;
    }

    /**
     * Takes a raw ArrayList, so the compiler does not check that its elements are Strings, and the
     * list reference itself is stored.
     */
    public final void setErrors(ArrayList errors) {
        this.errors = errors;
    }

    public final void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public final void setMarketPlace(String marketPlace) {
        this.marketPlace = marketPlace;
    }

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public final void setPHGLM(String PHGLM) {
        this.PHGLM = PHGLM;
    }

    public final void setPQLZM(String PQLZM) {
        this.PQLZM = PQLZM;
    }

    public final void setPWWMQ(String PWWMQ) {
        this.PWWMQ = PWWMQ;
    }

    public final void setRandomSeed(String randomSeed) {
        this.randomSeed = randomSeed;
    }

    public final void setRegisterNativeBiometry(boolean value) {
        this.registerNativeBiometry = value;
    }

    public final void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public final void setTYXVB(String TYXVB) {
        this.TYXVB = TYXVB;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void disableValidateUser() {
        this.validateUser = false;
    }

    /**
     * None of these fields has a JSON key of its own, and rooted and sessionId default to false
     * and 0 when their setters are never called.
     */
    private boolean rooted;
    private int sessionId;
    private String deviceOsVersion;
    private String loginChannel;
    private String appVersion;
    private String osName;
    private String deviceModel;
    /**
     * Raw lists with no element type, which are stored by reference exactly as the setters receive
     * them.
     */
    private ArrayList securityFlags;
    private ArrayList sessionFlags;

    public final void setRooted(boolean rooted) {
        this.rooted = rooted;
    }

    public final void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public final void setDeviceOsVersion(String deviceOsVersion) {
        this.deviceOsVersion = deviceOsVersion;
    }

    public final void setLoginChannel(String loginChannel) {
        this.loginChannel = loginChannel;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setOsName(String osName) {
        this.osName = osName;
    }

    public final void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public final void setSecurityFlags(ArrayList securityFlags) {
        this.securityFlags = securityFlags;
    }

    public final void setSessionFlags(ArrayList sessionFlags) {
        this.sessionFlags = sessionFlags;
    }

    private String platform;

    /**
     * Sends the platform the app runs on, as the app_operating_system resource names it.
     */
    public final void useDefaultPlatform() {
        // A fixed literal, so calling this method again yields the same value, and no other method
        // changes platform.
        this.platform = "Android";
    }
}
