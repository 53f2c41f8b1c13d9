/*
 * Gson mapping of an initialization response: account and product counts and lists, user name,
 * email, token and identification, theme data, shortcuts, restriction modals and an app catalog.
 * Several Java names differ from their JSON keys, for example accounts maps "AccountCount" and
 * accountItems maps "AccountItems". A field can be renamed safely only while its @SerializedName
 * stays unchanged. setTheme is the only setter.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InitDataModel {

    /**
     * Integer rather than int, so a missing AccountCount key leaves null. An assignment such as
     * int n = model.getAccounts() then throws NullPointerException on unboxing.
     */
    @SerializedName("AccountCount")
    private Integer accounts;

    /**
     * Like accounts, a missing ProductCount key leaves null rather than 0.
     */
    @SerializedName("ProductCount")
    private Integer products;

    @SerializedName("email")
    private String email;

    /**
     * Primitive boolean, so a missing key reads as false.
     */
    @SerializedName("automaticTheme")
    private boolean automaticTheme;

    /**
     * Boolean wrapper, so a missing key leaves null rather than false, unlike automaticTheme.
     */
    @SerializedName("isVUServiceEnable")
    private Boolean isVUServiceEnable;

    @SerializedName("name")
    private String name;

    @SerializedName("token")
    private String token;

    @SerializedName("theme")
    private ThemeModel theme;

    /**
     * Every list field follows the same rule: a missing key leaves null, while an empty JSON array
     * gives an empty list. Callers must check for null before iterating.
     */
    @SerializedName("shortCuts")
    private ArrayList<ShortCutsModel> shortCuts;

    /**
     * The count in AccountCount and the size of this list come from separate keys, and neither is
     * derived from the other.
     */
    @SerializedName("AccountItems")
    private ArrayList<AccountModel> accountItems;

    @SerializedName("ProductItems")
    private ArrayList<ProductModel> productItems;

    @SerializedName("modalRestrictedAccount")
    private ArrayList<ModalRestrictedAccountModel> modalRestrictedAccount;

    /**
     * The four restriction lists share the element type ModalDynamicAlertModel but come from
     * distinct keys. Each getter returns the list with the matching name.
     */
    @SerializedName("modalChangeRestrictionAccountInfo")
    private ArrayList<ModalDynamicAlertModel> modalChangeRestrictionAccountInfo;

    @SerializedName("modalChangeRestrictionCardInfo")
    private ArrayList<ModalDynamicAlertModel> modalChangeRestrictionCardInfo;

    @SerializedName("modalChangeRestrictionAccountApply")
    private ArrayList<ModalDynamicAlertModel> modalChangeRestrictionAccountApply;

    @SerializedName("modalChangeRestrictionCardApply")
    private ArrayList<ModalDynamicAlertModel> modalChangeRestrictionCardApply;

    @SerializedName("personalIdentification")
    private String personalIdentification;

    @SerializedName("appCatalog")
    private ConfigurationCacheModel appCatalog;

    /**
     * Gson calls this no-argument constructor and then fills the fields from JSON.
     */
    public InitDataModel() {
    }

    public ArrayList<AccountModel> getAccountItems() {
        return accountItems;
    }

    public Integer getAccounts() {
        return accounts;
    }

    public ConfigurationCacheModel getAppCatalog() {
        return appCatalog;
    }

    public String getEmail() {
        return email;
    }

    public ArrayList<ModalDynamicAlertModel> getModalChangeRestrictionAccountApply() {
        return modalChangeRestrictionAccountApply;
    }

    public ArrayList<ModalDynamicAlertModel> getModalChangeRestrictionAccountInfo() {
        return modalChangeRestrictionAccountInfo;
    }

    public ArrayList<ModalDynamicAlertModel> getModalChangeRestrictionCardApply() {
        return modalChangeRestrictionCardApply;
    }

    public ArrayList<ModalDynamicAlertModel> getModalChangeRestrictionCardInfo() {
        return modalChangeRestrictionCardInfo;
    }

    public ArrayList<ModalRestrictedAccountModel> getModalRestrictedAccount() {
        return modalRestrictedAccount;
    }

    public String getName() {
        return name;
    }

    public String getPersonalIdentification() {
        return personalIdentification;
    }

    public ArrayList<ProductModel> getProductItems() {
        return productItems;
    }

    public Integer getProducts() {
        return products;
    }

    public ArrayList<ShortCutsModel> getShortCuts() {
        return shortCuts;
    }

    public ThemeModel getTheme() {
        return theme;
    }

    public String getToken() {
        return token;
    }

    /**
     * Replaces the theme that Gson mapped, and getTheme afterwards returns the new object.
     */
    public void setTheme(ThemeModel theme) {
        this.theme = theme;
    }

}
