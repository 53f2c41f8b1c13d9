/*
 * Collects the device and app details carried by every request built on it: operating system, app
 * version, device name, OS version, market place, user and client IP. The constructor fills most
 * of these at once from the app's shared BCRMovil instance and the session user. It gets the
 * device name and OS version from a FingerprintVU, used through the FraudAnalysisSDK type. The
 * remaining fields stay null until they are set.
 */
package tns.bcr.banca.movil.data.request;

import com.drareza.fraudanalysissdk.FraudAnalysisSDK;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.FingerprintVU;
import tns.bcr.banca.movil.model.UserModel;

public class CheckVersionRequest {
    private String operativeSystem = null;
    private String getOperativeSystemVersion = null;
    private String appVersion = null;
    private String version = null;
    private String cellphoneModel = null;
    private String serialNumber = null;
    private String user = null;
    private String clientIP = null;
    private String marketPlace = null;
    private String deviceName;
    private String osVersion;
    // Name of the application and token of the request.
    private String applicationName;
    private String requestToken;

    public CheckVersionRequest(){
        // BCRMovil.instance must be set before any request is built, because it is dereferenced
        // here and its current activity is handed to the fingerprint helper.
        FraudAnalysisSDK fingerprintVU = new FingerprintVU(BCRMovil.instance.currentActivity);
        UserModel sessionUser = BCRMovil.instance.user;
        // With no user logged in, the user stays null; BaseRequest's restoreSession and
        // loadSessionToken can fill it in later.
        this.user = sessionUser != null ? sessionUser.getUser() : null;
        this.deviceName = fingerprintVU.getDeviceName();
        this.osVersion = fingerprintVU.getOsVersion();
        BCRMovil movil = BCRMovil.instance;
        this.operativeSystem = movil.operatingSystem;
        // The app version from BCRMovil goes into version, and the appVersion field stays null
        // unless setAppVersion is called.
        this.version = movil.appVersion;
        this.marketPlace = movil.marketPlace;
    }

    public void setOperativeSystem(final String value) {
        this.operativeSystem = value;
    }

    public void setAppVersion(final String value) {
        this.appVersion = value;
    }

    public void setVersion(final String value) {
        this.version = value;
    }

    public void setSerialNumber(final String value) {
        this.serialNumber = value;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUser() {
        return this.user;
    }

    public void setDeviceName(final String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOsVersion(final String osVersion) {
        this.osVersion = osVersion;
    }

    public void setMarketPlace(final String marketPlace) {
        this.marketPlace = marketPlace;
    }

    public void setApplicationName(final String applicationName) {
        this.applicationName = applicationName;
    }

    /**
     * Declared final, so subclasses cannot change how the request token is stored.
     */
    public final void setRequestToken(final String requestToken) {
        this.requestToken = requestToken;
    }

    // Other names its callers outside the core folders use for the members above.
}
