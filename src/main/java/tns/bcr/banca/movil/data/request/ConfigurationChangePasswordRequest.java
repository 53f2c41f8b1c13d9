/*
 * Carries a password change: the new and old password, a type, an expiration value and a
 * security-factor confirmation. Gson writes these under the names in their SerializedName. Type
 * and expiration are ints, so they go out as 0 when not set.
 */
package tns.bcr.banca.movil.data.request;

import com.google.gson.annotations.SerializedName;

import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

public class ConfigurationChangePasswordRequest extends BaseRequest {
    @SerializedName("Type")
    private int Type;

    @SerializedName("password")
    private String password;

    @SerializedName("oldPassword")
    private String oldPassword;

    @SerializedName("expiration")
    private int expiration;

    /**
     * Uses a lower-case key, unlike the capitalized SecurityFactorTransaction key in the
     * restriction requests.
     */
    @SerializedName("securityFactorTransaction")
    private SecurityFactorTransactionModel securityFactorTransaction;


    public ConfigurationChangePasswordRequest(){

    }

    public void setExpiration(int expiration) {
        this.expiration = expiration;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSecurityFactorTransaction(SecurityFactorTransactionModel securityFactorTransaction) {
        this.securityFactorTransaction = securityFactorTransaction;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

}
