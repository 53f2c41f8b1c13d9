/*
 * Gson model for a login response: a token, name, email, personal identification, account and
 * product counts with their item lists, a theme, shortcuts and a security factor key. The counts
 * are boxed Integer and are null when absent. The item lists, the shortcuts, the automatic-theme
 * flag and the isVUServiceEnable flag are read but have no getters here. Theme, security factor
 * key and rucIdentification can be replaced after parsing.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoginModel {

    @SerializedName("AccountCount")
    private Integer accounts;
    @SerializedName("AccountItems")
    private ArrayList<AccountModel> accountItems;
    @SerializedName("automaticTheme")
    private boolean automaticTheme;
    @SerializedName("email")
    private String email;
    @SerializedName("isVUServiceEnable")
    private Boolean isVUServiceEnable;
    @SerializedName("name")
    private String name;
    @SerializedName("personalIdentification")
    private String personalIdentification;
    /**
     * The counts come from their own JSON keys. Nothing here checks them against the sizes of the
     * item lists.
     */
    @SerializedName("ProductCount")
    private Integer products;
    @SerializedName("ProductItems")
    private ArrayList<ProductModel> productItems;
    private String rucIdentification;
    @SerializedName("securityFactorKey")
    private String securityFactorKey;
    @SerializedName("shortCuts")
    private ArrayList<ShortCutsModel> shortCuts;
    @SerializedName("theme")
    private ThemeModel theme;
    @SerializedName("token")
    private String token;

    public LoginModel() {

    }

    public Integer getAccounts() {
        return accounts;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPersonalIdentification() {
        return personalIdentification;
    }

    public Integer getProducts() {
        return products;
    }

    public String getRucIdentification() {
        return rucIdentification;
    }

    public String getSecurityFactorKey() {
        return securityFactorKey;
    }

    public ThemeModel getTheme() {
        return theme;
    }

    public String getToken() {
        return token;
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
}
