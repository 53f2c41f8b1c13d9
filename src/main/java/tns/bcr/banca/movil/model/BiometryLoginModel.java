/*
 * Holds the parsed body of a biometric login response: Gson fills the fields from the JSON keys
 * named by each @SerializedName, and callers read them back through getters. Setters exist only
 * for a few identity, theme, token and security-key values that can be replaced after parsing.
 * Every getter returns its field as stored, so a list or nested model handed out is the same
 * instance held here, and changes made through it show up in this object.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import tns.bcr.banca.movil.data.response.JWTBaseResponse;

/**
 * Login biometry response content model
 **/
public class BiometryLoginModel {
    @SerializedName("confidence")
    private double confidence;

    @SerializedName("identical")
    private boolean identical;

    @SerializedName("existBiometry")
    private boolean existBiometry;

    @Expose
    @SerializedName("identificationType")
    private String identificationType;

    @Expose
    @SerializedName("personalIdentification")
    private String personalIdentification;

    @Expose
    @SerializedName("rucIdentification")
    private String rucIdentification;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("isPasswordExpired")
    private boolean isPasswordExpired;

    @SerializedName("isBiometryDisabled")
    private boolean isBiometryDisabled;

    @SerializedName("isBiometryServiceEnable")
    private boolean isBiometryServiceEnable;

    /**
     * Keys are matched case-sensitively, so capitalised names such as CustomHomeMessage and
     * camel-case names alike must match the server payload exactly; renaming the Java field does
     * no harm while the annotation stays.
     */
    @SerializedName("CustomHomeMessage")
    private CustomHomeModel customHomeMessage;

    @Expose
    @SerializedName("email")
    private String email;

    @SerializedName("CustomUsernameStatus")
    private String customUsernameStatus;

    @Expose
    @SerializedName("automaticTheme")
    private boolean automaticTheme;

    @Expose
    @SerializedName("theme")
    private ThemeModel theme;

    @Expose
    @SerializedName("securityFactorKey")
    private String securityFactorKey;

    /**
     * When a key is missing from the JSON, Gson leaves the field's default value: 0 for these
     * ints, false for booleans and null for strings, lists and nested models, so the object
     * getters can return null.
     */
    @Expose
    @SerializedName("deviceCount")
    private int deviceCount;

    @Expose
    @SerializedName("maxRegisterDevice")
    private int maxRegisterDevice;

    @SerializedName("InfoRootDeviceMessage")
    private String infoRootDeviceMessage;

    @SerializedName("MessagesList")
    private ArrayList<MessageListModel> messagesList;

    @Expose
    @SerializedName("isDeviceRegistered")
    private boolean isDeviceRegistered;

    @SerializedName("expirationComing")
    private boolean expirationComing;

    @SerializedName("isRegisterAccount")
    private boolean isRegisterAccount;

    @Expose
    @SerializedName("token")
    private String token;

    @SerializedName("moduleConfigurationList")
    private ArrayList<AppModuleConfiguration> moduleConfigurations;

    @SerializedName("TransferConfiguration")
    private ArrayList<ValueModel> transferConfiguration;

    @SerializedName("MosaicClientId")
    private String mosaicClientId;

    @SerializedName("MosaicBaseURL")
    private String mosaicBaseURL;

    @SerializedName("LuhnMessage")
    private String luhnMessage;

    @SerializedName("MarchamosServiceDescription")
    private String marchamosDescription;

    @SerializedName("homeMenulList")
    private HomeMenuModel homeMenuList;

    @SerializedName("PCIConfigurationList")
    private ArrayList<PCIConfiguration> pciConfiguration;

    @SerializedName("QSDR")
    private JWTBaseResponse.QSRData qsdr;

    @SerializedName("informativeModalList")
    private ArrayList<ModalsShownModel> informativeModalList;

    @SerializedName("termsAndConditions")
    private String termsAndConditions;

    @SerializedName("isVirtualKeyEnabled")
    private boolean isVirtualKeyEnabled;

    @SerializedName("customUsername")
    private boolean customUsername;

    public boolean isVirtualKeyEnabled() {
        return isVirtualKeyEnabled;
    }

    /**
     * Returns the boolean read from customUsername, unlike getCustomUsernameStatus, which returns
     * the string read from CustomUsernameStatus.
     */
    public boolean getCustomUsername() {
        return customUsername;
    }

    public boolean getAutomaticTheme() {
        return automaticTheme;
    }

    public CustomHomeModel getCustomHomeMessage() {
        return customHomeMessage;
    }

    public String getCustomUsernameStatus() {
        return customUsernameStatus;
    }

    public String getEmail() {
        return email;
    }

    public HomeMenuModel getHomeMenuList() {
        return homeMenuList;
    }

    public String getIdentificationType() {
        return identificationType;
    }

    public String getInfoRootDeviceMessage() {
        return infoRootDeviceMessage;
    }

    public ArrayList<ModalsShownModel> getInformativeModalList() {
        return informativeModalList;
    }

    public boolean getIsDeviceRegistered() {
        return isDeviceRegistered;
    }

    public boolean getIsPasswordExpired() {
        return isPasswordExpired;
    }

    public String getLuhnMessage() {
        return luhnMessage;
    }

    public String getMarchamosDescription() {
        return marchamosDescription;
    }

    public ArrayList<MessageListModel> getMessagesList() {
        return messagesList;
    }

    public ArrayList<AppModuleConfiguration> getModuleConfigurations() {
        return moduleConfigurations;
    }

    public String getMosaicBaseURL() {
        return mosaicBaseURL;
    }

    public String getMosaicClientId() {
        return mosaicClientId;
    }

    public String getName() {
        return name;
    }

    public ArrayList<PCIConfiguration> getPciConfigurationList() {
        return pciConfiguration;
    }

    public String getPersonalIdentification() {
        return personalIdentification;
    }

    /**
     * Returns the QSRData type nested inside JWTBaseResponse, parsed from the QSDR key.
     */
    public JWTBaseResponse.QSRData getQSDR() {
        return qsdr;
    }

    public String getRucIdentification() {
        return rucIdentification;
    }

    public String getSecurityFactorKey() {
        return securityFactorKey;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public ThemeModel getTheme() {
        return theme;
    }

    public String getToken() {
        return token;
    }

    public ArrayList<ValueModel> getTransferConfiguration() {
        return transferConfiguration;
    }

    /**
     * isBiometryDisabled, isBiometryServiceEnable and existBiometry come from separate keys, and
     * none is derived from another, so each must be checked on its own.
     */
    public boolean isBiometryDisabled() {
        return isBiometryDisabled;
    }

    public boolean isBiometryServiceEnable() {
        return isBiometryServiceEnable;
    }

    public boolean isExistBiometry() {
        return existBiometry;
    }

    public boolean isExpirationComing() {
        return expirationComing;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

    public void setSecurityFactorKey(String securityFactorKey) {
        this.securityFactorKey = securityFactorKey;
    }

    public void setTheme(ThemeModel theme) {
        this.theme = theme;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isRegisterAccount() {
        return isRegisterAccount;
    }
}
