/*
 * Extends the login request with biometric and device-fingerprint data for a biometric sign-in.
 * Gson writes each field under the name given in its SerializedName. The constructor arguments go
 * straight to LoginRequest, and this class adds state only through its own setters. Which fields
 * appear in the output depends on how the caller's Gson instance is built, because Expose matters
 * only when unexposed fields are excluded.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.model.DeviceFingerPrintModel;

public class BiometryLoginRequest extends LoginRequest {
    @SerializedName("Errors")
    @Expose
    private ArrayList<String> errors;

    /**
     * Indicates if user has registered some biometry element
     */
    @SerializedName("existBiometry")
    @Expose
    private boolean existBiometry;

    /**
     * Indicates if it is necessary to validate user identification
     */
    @SerializedName("validateUser")
    @Expose
    private boolean validateUser;

    /**
     * Selfie list
     */
    @SerializedName("selfieList")
    @Expose
    private List<?> selfieList;

    /**
     * SessionToken
     */
    @SerializedName("SessionToken")
    @Expose
    private String sessionToken;

    /**
     * Indicates if user has native biometry registered in device
     */
    @SerializedName("registerNativeBiometry")
    @Expose
    private boolean registerNativeBiometry;

    /**
     * Indicates if biometry must be disabled
     */
    @SerializedName("isBiometryDisabled")
    @Expose
    private boolean isBiometryDisabled;

    @SerializedName("analysisSelfieList")
    @Expose
    private List<?> analysisSelfieList;

    /**
     * This field is separate from the token passed to the constructors; that argument goes to the
     * superclass and is never stored here.
     */
    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("rucIdentification")
    @Expose
    private String rucIdentification;

    @SerializedName("deviceFingerprintData")
    @Expose
    private DeviceFingerPrintModel DeviceFingerprintDataModel;

    @SerializedName("fingerprint")
    @Expose
    private String fingerprint;

    @SerializedName("apiLevel")
    @Expose
    private int apiLevel;

    @SerializedName("osVersion")
    @Expose
    private String osVersion;

    @SerializedName("marketPlace")
    @Expose
    private String marketPlace;

    @SerializedName("randomSeed")
    @Expose
    private String randomSeed;


    /**
     * The four-argument form also turns validateUser on, asking the service to check the user's
     * identification. The five-argument form with ucrId leaves validateUser false.
     */
    public BiometryLoginRequest(String fingerPrint, String token, String password,
                                String identificationType) {
        super(fingerPrint, token, password, identificationType);

        validateUser = true;
    }

    public BiometryLoginRequest(String fingerPrint, String token, String password,
                                String identificationType, String ucrId) {
        super(fingerPrint, token, password, identificationType, ucrId);

    }

    public void setApiLevel(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    public void setDeviceFingerprintDataModel(DeviceFingerPrintModel deviceFingerprintDataModel) {
        this.DeviceFingerprintDataModel = deviceFingerprintDataModel;
    }

    /**
     * Takes a raw ArrayList, so nothing checks at compile time that the elements are Strings, as
     * the field declares.
     */
    public void setErrors(ArrayList errors) {
        this.errors = errors;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    /**
     * Like setOsVersion, this writes only the field declared in this class.
     */
    public void setMarketPlace(String marketPlace) {
        this.marketPlace = marketPlace;
    }

    /**
     * Writes only this class's own osVersion field, which is serialized as osVersion. Any
     * osVersion held by a superclass keeps its value.
     */
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setRandomSeed(String randomSeed) {
        this.randomSeed = randomSeed;
    }

    public void setRegisterNativeBiometry(boolean registerNativeBiometry)
    {
        this.registerNativeBiometry = registerNativeBiometry;
    }

    public void setSessionToken(String sessionToken){
        this.sessionToken = sessionToken;
    }

    /**
     * Has no SerializedName or Expose, so Gson writes it under its Java name, and drops it when
     * the Gson instance excludes unexposed fields.
     */
    private ArrayList validations;

    public final void setValidations(ArrayList validations) {
        this.validations = validations;
    }
}
