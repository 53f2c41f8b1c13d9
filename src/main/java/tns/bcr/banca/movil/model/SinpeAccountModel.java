package tns.bcr.banca.movil.model;

import java.io.Serializable;

public class SinpeAccountModel extends AccountBaseModel implements Serializable {

    private String account, description, identification, identificationType;
    private boolean isComplete, isOwner;



    /**
     * Account formatted.
     *
     * @return the string
     */
    @Override
    public String getAccountFormated() {
        // Returns the raw account string; no formatting is applied.
        return getAccount();
    }

    /**
     * Get account balance
     *
     * @return Balance
     */
    @Override
    public Double getBalance() {
        // Always null: this model holds no balance.
        return null;
    }

    /**
     * Gets account.
     *
     * @return the account
     */
    public String getAccount() {
        return account;
    }

    /**
     * Gets description.
     *
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets identification.
     *
     * @return the identification
     */
    public String getIdentification() {
        // For identification type "1", an identification of ten characters once dashes are ignored
        // loses its first character, e.g. "01-2345-6789" becomes "1-2345-6789". The field is
        // overwritten, and the shortened value counts nine characters, so later calls leave it
        // unchanged. A missing identificationType leaves the identification as it is.
        if (identification!= null && "1".equals(identificationType) && identification.replace("-","").length()==10) {
            identification = identification.substring(1);
        }
        return identification;
    }

    public String getIdentificationType() {
        return identificationType;
    }

    @Override
    public String getShortName() {
        return description;
    }

    /**
     * Sets account.
     *
     * @param account the account
     */
    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Sets description.
     *
     * @param description the description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Sets identification.
     *
     * @param identification the identification
     */
    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    /**
     * Is owner boolean.
     *
     * @return the boolean
     */
    public boolean isOwner() {
        return isOwner;
    }

    /**
     * Sets owner.
     *
     * @param owner the owner
     */
    public void setOwner(boolean owner) {
        isOwner = owner;
    }
}
