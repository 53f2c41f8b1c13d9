/*
 * Holds the settings for choosing a custom username as read from JSON: the current name, a data
 * string, length limits, validation rules, a considerations block and a security factor
 * transaction.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomUserNameModel implements Serializable {

    @Expose
    @SerializedName("Considerations")
    private ConsiderationsModel considerations;

    @Expose
    @SerializedName("CustomUsername")
    private String CustomUsername;

    @Expose
    @SerializedName("Data")
    private String data;

    /**
     * The primitive length limits read 0 when their keys are missing from the JSON. maxLength can
     * be overwritten afterwards through setMaxLength.
     */
    @Expose
    @SerializedName("MaxLength")
    private int maxLength;

    @Expose
    @SerializedName("MinLength")
    private int minLength;

    @Expose
    @SerializedName("SecurityFactorTransaction")
    private SecurityFactorTransactionModel securityFactorTransaction;

    @Expose
    @SerializedName("Validations")
    private List<ValidationModel> validations;

    public ConsiderationsModel getConsiderations() {
        return considerations;
    }

    public String getCustomUsername() {
        return CustomUsername;
    }

    public String getData() {
        return data;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public SecurityFactorTransactionModel getSecurityFactorTransaction() {
        return securityFactorTransaction;
    }

    public List<ValidationModel> getValidations() {
        return validations;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Replaces the security factor block read from JSON. The other values have no setters here and
     * keep what was parsed.
     */
    public void setSecurityFactorTransaction(SecurityFactorTransactionModel securityFactorTransaction) {
        this.securityFactorTransaction = securityFactorTransaction;
    }
}
