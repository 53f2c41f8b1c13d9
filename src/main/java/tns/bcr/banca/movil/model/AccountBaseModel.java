/*
 * Base model for deserialized bank accounts: Gson fills the annotated fields from JSON, and
 * subclasses supply the formatted number, short name and balance. The free-text type string drives
 * the display label and icons. It is upper-cased and matched by substring against AccountTypeEnum
 * codes in a fixed order, savings then checking then SINPE, and the first match wins. The IBAN can
 * also be cut into three display chunks.
 */
package tns.bcr.banca.movil.model;

import bcr.movil.R;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.AccountTypeEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.util.FormatUtils;

public abstract class AccountBaseModel extends CurrencyModel implements Serializable {
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("bankCode")
    private String entityCode;
    @SerializedName("iban")
    private String iban;
    @SerializedName("isRestricted")
    private boolean isRestricted;
    @SerializedName("Functionalities")
    private List<FunctionalitiesModel> functionalities;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    /**
     * Abstract, so each concrete account subclass decides how its number is formatted for display.
     */
    public abstract String getAccountFormated();

    public abstract String getShortName();

    public String getAccountTypeToShow() {
        // Stays empty if the type is null, because toUpperCase then throws and the catch below
        // records the error and returns this value.
        String accountType = "";
        try {
            String type = this.type;
            type = type.toUpperCase();
            // A type that contains both a savings and a checking code gets the savings label,
            // since this branch is tested first.
            if (type.contains(AccountTypeEnum.AH_ABR.getCode()) || type.toUpperCase().contains(AccountTypeEnum.AH_DESCRIPTION.getCode()) || type.toUpperCase().contains(AccountTypeEnum.AH_CODE.getCode())) {
                accountType = String.format(BCRMovil.instance.getString(R.string.account_type_format), BCRMovil.instance.getString(R.string.account_type_saving));
            } else if (type.toUpperCase().contains(AccountTypeEnum.CTE_ABR.getCode()) || type.toUpperCase().contains(AccountTypeEnum.CTE_DESCRIPTION.getCode())
                    || type.toUpperCase().contains(AccountTypeEnum.CTE_CODE.getCode())) {

                accountType = String.format(BCRMovil.instance.getString(R.string.account_type_format), BCRMovil.instance.getString(R.string.account_type_checking));

            } else if (type.toUpperCase().contains(AccountTypeEnum.SINPE_ABR.getCode()) || type.toUpperCase().contains(AccountTypeEnum.SINPE_DESCRIPTION.getCode())) {
                accountType = String.format(BCRMovil.instance.getString(R.string.account_type_format), BCRMovil.instance.getString(R.string.account_type_sinpe));

            } else {
                // An unmatched type is returned upper-cased, so "plazo" comes back as "PLAZO", not
                // in its original case.
                accountType = type;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return accountType;
    }


    /**
     * The mapping from the raw type to a short code is done entirely by FormatUtils.
     */
    public String getAbbreviationType() {
        return FormatUtils.getAccountTypeCode(type);
    }

    public boolean isRestricted() {
        return isRestricted;
    }

    public void setRestricted(boolean restricted) {
        isRestricted = restricted;
    }

    public abstract Double getBalance();

    // Returns a drawable resource id
    public int getIcon() {
        // Default when no branch matches or an exception is thrown.
        int icon = R.drawable.account_savings;
        try {
            // Unlike getAccountTypeToShow, a null type becomes "" here and so falls through to the
            // default icon.
            String type = this.type != null ? this.type : "";
            type = type.toUpperCase();
            if (type.contains(AccountTypeEnum.AH_ABR.getCode()) || type.toUpperCase().contains(AccountTypeEnum.AH_DESCRIPTION.getCode())
                    || type.toUpperCase().contains(AccountTypeEnum.AH_CODE.getCode())) { //Ahorros
                // The app-wide showLoader flag picks the night variant of each icon.
                if (BCRMovil.instance.showLoader) {
                    icon = R.drawable.account_savings_night;
                } else {
                    icon = R.drawable.account_savings;
                }

            } else if (type.toUpperCase().contains(AccountTypeEnum.CTE_ABR.getCode()) || type.toUpperCase().contains(AccountTypeEnum.CTE_DESCRIPTION.getCode())
                    || type.toUpperCase().contains(AccountTypeEnum.CTE_CODE.getCode())) {//Corriente
                if (BCRMovil.instance.showLoader) {
                    icon = R.drawable.account_checking_night;
                } else {
                    icon = R.drawable.account_checking;
                }
            } else if (type.toUpperCase().contains(AccountTypeEnum.SINPE_ABR.getCode()) || type.toUpperCase().contains(AccountTypeEnum.SINPE_DESCRIPTION.getCode())
                    || this instanceof SinpeAccountModel) {//Sinpe
                // Reached either by a SINPE code in the type or by this object being a
                // SinpeAccountModel, whatever its type says.
                if (BCRMovil.instance.showLoader) {
                    icon = R.drawable.account_sinpe_night;
                } else {
                    icon = R.drawable.account_sinpe;
                }
            }
        } catch (Exception ex) {
        }
        // Any exception is swallowed, so the icon last assigned is returned.
        return icon;

    }

    // Returns a drawable resource id
    public int getDisabledIcon() {
        // Has no try block, and only savings and checking get their own disabled icons.
        String type = this.type != null ? this.type : "";
        type = type.toUpperCase();
        if (type.contains(AccountTypeEnum.AH_ABR.getCode()) || type.toUpperCase().contains(AccountTypeEnum.AH_DESCRIPTION.getCode())
                || type.toUpperCase().contains(AccountTypeEnum.AH_CODE.getCode())) { //Ahorros
            return R.drawable.account_savings_disabled;
        } else if (type.toUpperCase().contains(AccountTypeEnum.CTE_ABR.getCode()) || type.toUpperCase().contains(AccountTypeEnum.CTE_DESCRIPTION.getCode())
                || type.toUpperCase().contains(AccountTypeEnum.CTE_CODE.getCode())) {//Corriente
            return R.drawable.account_checking_disabled;
        }
        // SINPE and unrecognized types both fall back to the disabled savings icon.
        return R.drawable.account_savings_disabled;
    }

    public String[] getIbanSplited() {
        String[] result = null;
        try {
            // Chunks are the first 10 characters, the next 11, and the rest. A 22-character IBAN
            // gives parts of 10, 11 and 1 characters, and one of exactly 21 gives an empty third
            // part.
            result = new String[3];
            result[0] = getIban().substring(0, 10);
            result[1] = getIban().substring(10, 21);
            result[2] = getIban().substring(21);
        } catch (Exception e) {
            // A null IBAN, or one shorter than 21 characters, makes substring throw, so the caller
            // gets null instead of a partly filled array.
            return null;
        }
        return result;
    }

    public List<FunctionalitiesModel> getFunctionalities() {
        return functionalities;
    }

    public void setFunctionalities(List<FunctionalitiesModel> functionalities) {
        this.functionalities = functionalities;
    }

}
