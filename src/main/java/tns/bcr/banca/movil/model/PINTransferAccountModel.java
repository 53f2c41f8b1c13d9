/*
 * Represents a destination or source account for PIN transfers on top of AccountBaseModel, adding
 * account text, a description, identification data and an owner flag. The inherited display
 * methods are filled in simply: the formatted account is the raw account, there is no balance or
 * short name, and the IBAN is cut at fixed positions.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

public class PINTransferAccountModel extends AccountBaseModel implements Serializable {

    private String account;

    private String description;

    private String identification;

    private String identificationType;

    /**
     * isComplete has no getter or setter in this class.
     */
    private boolean isComplete;

    private boolean isOwner;

    public String getAccount() {
        return account;
    }

    /**
     * Returns the stored account unchanged, or null when none was set; the empty-string branch is
     * taken only if getAccount throws.
     */
    @Override
    public String getAccountFormated() {
        try {
            return getAccount();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Always null, so callers must handle a missing balance for this account type.
     */
    @Override
    public Double getBalance() {
        return null;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Cuts the inherited IBAN into three fixed slices: characters 0 to 4, 5 to 20, and 21 to the
     * end. A 22-character IBAN gives parts of 5, 16 and 1 characters; one of exactly 21 gives an
     * empty third part. A shorter or null IBAN throws inside the try, and the method returns null.
     */
    @Override
    public String[] getIbanSplited() {
        try {
            return new String[] { getIban().substring(0, 5), getIban().substring(5, 21), getIban().substring(21)};
        } catch (Exception e) {
            return null;
        }
    }

    public String getIdentification() {
        return identification;
    }

    public String getIdentificationType() {
        return identificationType;
    }

    /**
     * Always null for this account type.
     */
    @Override
    public String getShortName() {
        return null;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }
}
