/*
 * Holds one signed-in user's session data: identity strings, account and product lists, theme and
 * home-screen settings, and many feature flags. Gson binds the annotated fields to JSON keys. The
 * remaining fields are filled through setters once the model exists. Getters and setters pass
 * object references straight through, so a list read from or handed to this model is the same
 * instance it keeps, and edits made by one holder are seen by all. toString prints only a chosen
 * subset of the fields.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implementing Serializable means writeObject walks every non-transient field, so each model type
 * stored here, and each element inside its lists, must also be serializable, or serialization
 * throws NotSerializableException.
 */
public class UserModel implements Serializable {

    /**
     * Each SerializedName value matches its field name, so renaming a field keeps the same JSON
     * key only if the annotation string is left unchanged.
     */
    @SerializedName("token")
    private String token;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("user")
    private String user;

    @SerializedName("identification")
    private String identification;

    @SerializedName("identificationType")
    private String identificationType;

    /**
     * Not annotated, so it is normally set with setRucIdentification rather than taken from an
     * annotated key. It pairs with personalIdentification, which does carry an annotation.
     */
    private String rucIdentification;

    @SerializedName("personalIdentification")
    private String personalIdentification;

    /**
     * Only the five-argument constructor assigns this, and no setter exists, so a model built with
     * the two-argument constructor keeps it null.
     */
    private Date sessionCreated;

    private ArrayList<SinpeAccountModel> ownAccountsList;

    private ArrayList<SinpeAccountModel> thirdPartyAccountsList;

    private ArrayList<PINTransferAccountModel> ownPINAccountsList;

    private ArrayList<PINTransferAccountModel> thirdPartyPINAccountsList;

    /**
     * The explicit false equals the default a boolean field would get anyway. It is written only
     * by setSinpeMovilTPValidation.
     */
    private boolean sinpeMovilTPValidation = false;

    private ArrayList<AccountModel> accounts;

    private ArrayList<ProductModel> products;

    private ThemeModel theme;

    private ArrayList<ShortCutsModel> shortCuts;

    private boolean automaticTheme;

    private String profilePicture;

    /**
     * Boolean fields named with an "is" prefix are set by methods that drop the prefix, for
     * example setDeviceRegistered writes isDeviceRegistered.
     */
    private boolean isDeviceRegistered;

    private boolean existBiometry;

    private boolean isBiometryDisabled;

    private boolean isBiometryServiceEnable;

    private boolean isAutoSaving;

    private boolean isVirtualKeyEnabled;

    private boolean isRegisterAccount;

    private boolean isCardPinEnable;

    /**
     * Lower-case "g" in the field name. isGooglePay and setGooglePay are the only members that
     * touch it.
     */
    private boolean isgooglePay;

    private boolean isFirstTimeHome;

    private boolean isRealCardNumber;

    private boolean activateCardsEnabled;

    private boolean isTeletonEnabled;

    private ArrayList<PCIConfiguration> pciConfigurationList;

    /**
     * Exposed as getCache and setCache rather than under its own name, while toString prints it as
     * "data=".
     */
    private ConfigurationCacheModel data;

    /**
     * Written by isExpiredPassword(boolean) and read by getExpiratedPassword(); the names differ
     * from the usual getter and setter pairing, so search for both when changing it.
     */
    private boolean expiredPassword;

    private String securityFactorKey;

    private CustomHomeModel customHomeModel;

    private boolean isVirtualCardEnabled;

    private boolean customUsername;

    private String customUsernameStatus;

    private ArrayList<MessageListModel> messagesList;

    private ArrayList<ItemsHomeModel> itemsHomeOptions;

    private String newUserName;

    private boolean luhnValidation;

    private ArrayList<ModalDynamicAlertModel> modalChangeRestrictionCardApply;

    private ArrayList<ModalDynamicAlertModel> modalChangeRestrictionCardInfo;

    private ArrayList<ModalDynamicAlertModel> modalChangeRestrictionAccountApply;

    private ArrayList<ModalDynamicAlertModel> modalChangeRestrictionAccountInfo;

    private ArrayList<ModalRestrictedAccountModel> modalRestrictedAccountModels;

    private boolean isMarchamoEnabled;

    private String marchamosDescription;

    private UserCDPsModel userCDPs;

    /**
     * Declared as List, unlike the other collections here, which are ArrayList, so any List
     * implementation can be stored.
     */
    private List<HubCategoryListModel> hubMenuData;

    private boolean isHubConnectivityEnabled;

    private boolean isCurrentPaymentEnabled;

    /**
     * Records the session start as the current time from the default-zone Calendar at
     * construction. Argument order is token, user, name, email, identification, which differs from
     * the order of the assignments, so callers must pass user before name.
     */
    public UserModel(String token, String user, String name, String email, String identification) {
        this.token = token;
        this.name = name;
        this.user = user;
        this.email = email;
        this.identification = identification;
        this.sessionCreated = Calendar.getInstance().getTime();
    }

    /**
     * Sets only token and identification. name, email, user and sessionCreated stay null until
     * setters fill the first three, and sessionCreated has no setter.
     */
    public UserModel(String token, String identification) {
        this.token = token;
        this.identification = identification;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getUser() {
        return user;
    }

    public String getIdentification() {
        return identification;
    }

    /**
     * Returns the stored Date itself, which is mutable, so a caller calling setTime on it changes
     * this model's session start.
     */
    public Date getSessionCreated() {
        return sessionCreated;
    }

    /**
     * Returns null until setAccounts has been called, since no constructor sets the list.
     */
    public ArrayList<AccountModel> getAccounts() {
        return accounts;
    }

    public ArrayList<ProductModel> getProducts() {
        return products;
    }

    public ThemeModel getTheme() {
        return theme;
    }

    public ArrayList<ShortCutsModel> getShortCuts() {
        return shortCuts;
    }

    public boolean isAutomaticTheme() {
        return automaticTheme;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public boolean isDeviceRegistered() {
        return isDeviceRegistered;
    }

    public void setExistBiometry(boolean existBiometry) {
        this.existBiometry = existBiometry;
    }

    public boolean isBiometryDisabled() {
        return isBiometryDisabled;
    }

    public boolean isBiometryServiceEnable() {
        return isBiometryServiceEnable;
    }

    public boolean isRegisterAccount() {
        return isRegisterAccount;
    }

    public boolean isCardPinEnable() {
        return isCardPinEnable;
    }

    /**
     * Reads the isgooglePay field; the capital G appears only in the accessor names.
     */
    public boolean isGooglePay() {
        return isgooglePay;
    }

    /**
     * Accessor names spell PCI in capitals while the field is pciConfigurationList.
     */
    public ArrayList<PCIConfiguration> getPCIConfigurationList() {
        return pciConfigurationList;
    }

    public void setVirtualCardEnabled(boolean virtualCardEnabled) {
        isVirtualCardEnabled = virtualCardEnabled;
    }

    public void setRucIdentification(String rucIdentification) {
        this.rucIdentification = rucIdentification;
    }

    public void setPersonalIdentification(String personalIdentification) {
        this.personalIdentification = personalIdentification;
    }

    public String getRucIdentification() {
        return rucIdentification;
    }

    public String getPersonalIdentification() {
        return personalIdentification;
    }

    public String getIdentificationType() {
        return identificationType;
    }

    public ArrayList<PINTransferAccountModel> getOwnPINAccountsList() {
        return ownPINAccountsList;
    }

    public ArrayList<PINTransferAccountModel> getThirdPartyPINAccountsList() {
        return thirdPartyPINAccountsList;
    }

    public boolean isSinpeMovilTPValidation() {
        return sinpeMovilTPValidation;
    }

    /**
     * Returns the field named data; null until setCache is called.
     */
    public ConfigurationCacheModel getCache() {
        return data;
    }

    public boolean isActivateCardsEnabled() {
        return activateCardsEnabled;
    }

    public boolean isTeletonEnabled() {
        return isTeletonEnabled;
    }

    /**
     * Boxes the primitive field into a Boolean, so the result is never null and defaults to false.
     */
    public Boolean getExpiratedPassword() {
        return expiredPassword;
    }

    public boolean isFirstTimeHome() {
        return isFirstTimeHome;
    }

    public boolean isVirtualCardEnabled() {
        return isVirtualCardEnabled;
    }

    public String getSecurityFactorKey() {
        return securityFactorKey;
    }

    public CustomHomeModel getCustomHomeModel() {
        return customHomeModel;
    }

    /**
     * Returns a primitive boolean despite the get prefix, so bean-style tools that expect "is" for
     * booleans will not pair it with setCustomUsername.
     */
    public boolean getCustomUsername() {
        return customUsername;
    }

    public String getCustomUsernameStatus() {
        return customUsernameStatus;
    }

    public ArrayList<MessageListModel> getMessagesList() {
        return messagesList;
    }

    public ArrayList<ItemsHomeModel> getItemsHomeOptions() {
        return itemsHomeOptions;
    }

    public void setCustomUsername(boolean customUsername) {
        this.customUsername = customUsername;
    }

    public void setCustomUsernameStatus(String customUsernameStatus) {
        this.customUsernameStatus = customUsernameStatus;
    }

    public String getNewUserName() {
        return newUserName;
    }

    /**
     * Same get-prefixed boolean pattern as getCustomUsername; it reads luhnValidation, which
     * setLuhnValidation writes.
     */
    public boolean getLuhnValidation() {
        return luhnValidation;
    }

    public ArrayList<ModalDynamicAlertModel> getModalChangeRestrictionCardApply() {
        return modalChangeRestrictionCardApply;
    }

    public ArrayList<ModalDynamicAlertModel> getModalChangeRestrictionCardInfo() {
        return modalChangeRestrictionCardInfo;
    }

    public ArrayList<ModalDynamicAlertModel> getModalChangeRestrictionAccountApply() {
        return modalChangeRestrictionAccountApply;
    }

    public ArrayList<ModalDynamicAlertModel> getModalChangeRestrictionAccountInfo() {
        return modalChangeRestrictionAccountInfo;
    }

    public ArrayList<ModalRestrictedAccountModel> getModalRestrictedAccountModels() {
        return modalRestrictedAccountModels;
    }

    public void setActivateCardsEnabled(boolean activateCardsEnabled) {
        this.activateCardsEnabled = activateCardsEnabled;
    }

    /**
     * Replaces the token in place. Every holder of this same instance sees the new value, as does
     * any later toString output.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    /**
     * No getter for this list is declared in the class. Within the class it is read only by
     * toString, which prints it via the ArrayList's own toString.
     */
    public void setOwnAccountsList(ArrayList<SinpeAccountModel> ownAccountsList) {
        this.ownAccountsList = ownAccountsList;
    }

    public void setThirdPartyAccountsList(ArrayList<SinpeAccountModel> thirdPartyAccountsList) {
        this.thirdPartyAccountsList = thirdPartyAccountsList;
    }

    /**
     * Stores the caller's list reference; getOwnPINAccountsList later returns that same instance.
     */
    public void setOwnPINAccountsList(ArrayList<PINTransferAccountModel> ownPINAccountsList) {
        this.ownPINAccountsList = ownPINAccountsList;
    }

    public void setThirdPartyPINAccountsList(ArrayList<PINTransferAccountModel> thirdPartyPINAccountsList) {
        this.thirdPartyPINAccountsList = thirdPartyPINAccountsList;
    }

    public void setSinpeMovilTPValidation(boolean sinpeMovilTPValidation) {
        this.sinpeMovilTPValidation = sinpeMovilTPValidation;
    }

    public void setAccounts(ArrayList<AccountModel> accounts) {
        this.accounts = accounts;
    }

    public void setProducts(ArrayList<ProductModel> products) {
        this.products = products;
    }

    public void setTheme(ThemeModel theme) {
        this.theme = theme;
    }

    public void setShortCuts(ArrayList<ShortCutsModel> shortCuts) {
        this.shortCuts = shortCuts;
    }

    public void setAutomaticTheme(boolean automaticTheme) {
        this.automaticTheme = automaticTheme;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void setDeviceRegistered(boolean deviceRegistered) {
        isDeviceRegistered = deviceRegistered;
    }

    public void setBiometryDisabled(boolean biometryDisabled) {
        isBiometryDisabled = biometryDisabled;
    }

    public void setBiometryServiceEnable(boolean biometryServiceEnable) {
        isBiometryServiceEnable = biometryServiceEnable;
    }

    public void setRegisterAccount(boolean registerAccount) {
        isRegisterAccount = registerAccount;
    }

    public void setCardPinEnable(boolean cardPinEnable) {
        isCardPinEnable = cardPinEnable;
    }

    public void setGooglePay(boolean googlePay) {
        isgooglePay = googlePay;
    }

    /**
     * Replaces the list reference; passing null makes getPCIConfigurationList return null.
     */
    public void setPCIConfigurationList(ArrayList<PCIConfiguration> pciConfigurationList) {
        this.pciConfigurationList = pciConfigurationList;
    }

    public void setCache(ConfigurationCacheModel data) {
        this.data = data;
    }

    /**
     * A setter despite its "is" name: it returns nothing and writes expiredPassword, which
     * getExpiratedPassword reads.
     */
    public void isExpiredPassword(boolean expiredPassword) {
        this.expiredPassword = expiredPassword;
    }

    public void setSecurityFactorKey(String securityFactorKey) {
        this.securityFactorKey = securityFactorKey;
    }

    public void setCustomHomeModel(CustomHomeModel customHomeModel) {
        this.customHomeModel = customHomeModel;
    }

    public void setMessagesList(ArrayList<MessageListModel> messagesList) {
        this.messagesList = messagesList;
    }

    public void setItemsHomeOptions(ArrayList<ItemsHomeModel> itemsHomeOptions) {
        this.itemsHomeOptions = itemsHomeOptions;
    }

    /**
     * The parameter shares its name with the field, so "this." is needed to write the field rather
     * than reassign the parameter.
     */
    public void setFirstTimeHome(boolean isFirstTimeHome) {
        this.isFirstTimeHome = isFirstTimeHome;
    }

    public void setTeletonEnabled(boolean teletonEnabled) {
        isTeletonEnabled = teletonEnabled;
    }

    public void setNewUserName(String newUserName) {
        this.newUserName = newUserName;
    }

    public void setLuhnValidation(boolean validation) {
        this.luhnValidation = validation;
    }

    public void setModalChangeRestrictionCardApply(ArrayList<ModalDynamicAlertModel> modalChangeRestrictionCardApply) {
        this.modalChangeRestrictionCardApply = modalChangeRestrictionCardApply;
    }

    public void setModalChangeRestrictionCardInfo(ArrayList<ModalDynamicAlertModel> modalChangeRestrictionCardInfo) {
        this.modalChangeRestrictionCardInfo = modalChangeRestrictionCardInfo;
    }

    public void setModalChangeRestrictionAccountApply(ArrayList<ModalDynamicAlertModel> modalChangeRestrictionAccountApply) {
        this.modalChangeRestrictionAccountApply = modalChangeRestrictionAccountApply;
    }

    public void setModalChangeRestrictionAccountInfo(ArrayList<ModalDynamicAlertModel> modalChangeRestrictionAccountInfo) {
        this.modalChangeRestrictionAccountInfo = modalChangeRestrictionAccountInfo;
    }

    public void setModalRestrictedAccountModels(ArrayList<ModalRestrictedAccountModel> modalRestrictedAccountModels) {
        this.modalRestrictedAccountModels = modalRestrictedAccountModels;
    }

    public void setMarchamoEnabled(boolean marchamoEnabled) {
        isMarchamoEnabled = marchamoEnabled;
    }

    public String getMarchamosDescription() {
        return marchamosDescription;
    }

    public void setMarchamosDescription(String marchamosDescription) {
        this.marchamosDescription = marchamosDescription;
    }

    public UserCDPsModel getUserCDPs() {
        return userCDPs;
    }

    public void setUserCDPs(UserCDPsModel userCDPs) {
        this.userCDPs = userCDPs;
    }

    public List<HubCategoryListModel> getHubMenuData() {
        return hubMenuData;
    }

    public void setHubMenuData(List<HubCategoryListModel> hubMenuData) {
        this.hubMenuData = hubMenuData;
    }

    public void setAutoSaving(boolean autoSaving) {
        isAutoSaving = autoSaving;
    }

    /**
     * Reads the flag written by setVirtualKeyEnabled, which defaults to false.
     */
    public boolean isVirtualKeyEnabled() {return isVirtualKeyEnabled; }

    public void setVirtualKeyEnabled(boolean virtualKeyEnabled) { this.isVirtualKeyEnabled = virtualKeyEnabled; }

    /**
     * Within the class this flag is read only by toString, which prints it as
     * isHubConnectivityEnabled.
     */
    public void setHubConnectivityEnabled(boolean hubConnectivityEnabled) {
        this.isHubConnectivityEnabled = hubConnectivityEnabled;
    }

    /**
     * Within the class this flag is read only by toString, which prints it as
     * isCurrentPaymentEnabled.
     */
    public void setCurrentPaymentEnabled(boolean currentPaymentEnabled) {
        this.isCurrentPaymentEnabled = currentPaymentEnabled;
    }

    /**
     * Prints about twenty of the fields. The PIN account lists, modal lists, message list, home
     * items, hub menu data and most feature flags are left out.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null one shows as 'null'. Lists and
        // nested models print through their own toString. With token "t1" and name null, the
        // output begins UserModel{token='t1', name='null'.
        return "UserModel{" +
                "token='" + token + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", user='" + user + '\'' +
                ", identification='" + identification + '\'' +
                ", rucIdentification='" + rucIdentification + '\'' +
                ", personalIdentification='" + personalIdentification + '\'' +
                ", identificationType='" + identificationType + '\'' +
                ", ownAccountsList=" + ownAccountsList +
                ", thirdPartyAccountsList=" + thirdPartyAccountsList +
                ", accounts=" + accounts +
                ", products=" + products +
                ", theme=" + theme +
                ", shortCuts=" + shortCuts +
                ", automaticTheme=" + automaticTheme +
                ", profilePicture='" + profilePicture + '\'' +
                ", isDeviceRegistered=" + isDeviceRegistered +
                ", data=" + data +
                ", expiredPassword=" + expiredPassword +
                ", securityFactorKey='" + securityFactorKey + '\'' +
                ", isHubConnectivityEnabled=" + isHubConnectivityEnabled +
                ", isCurrentPaymentEnabled=" + isCurrentPaymentEnabled +
                '}';
    }
}
