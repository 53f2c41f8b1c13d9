/*
 * Holds the renewal phase of the savings form: renewal code, renewal type text, amount text,
 * whether the amount is shown, and currency.
 */
package tns.bcr.banca.movil.model;

public class AutomaticSavingFormRenovationPhaseModel {

    private int renewalCode;
    /**
     * Read and written through getRenovationType and setRenovationType, not through accessors
     * named after this field.
     */
    private String nombreRenovacion;
    private String amount;
    private boolean isAmountShowed;
    private String currency;

    public int getRenewalCode() {
        return renewalCode;
    }

    public void setRenewalCode(int renewalCode) {
        this.renewalCode = renewalCode;
    }

    public String getRenovationType() {
        return nombreRenovacion;
    }

    public void setRenovationType(String renovationType) {
        this.nombreRenovacion = renovationType;
    }

    /**
     * The getter name carries an extra "a", so callers must use getaAmount.
     */
    public String getaAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountShowed(boolean amountShowed) {
        this.isAmountShowed = amountShowed;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean getIsAmountShowed() {
        return isAmountShowed;
    }

    /**
     * Resets all five fields to zero, null or false.
     */
    public void clearData(){
        renewalCode = 0;
        nombreRenovacion = null;
        amount = null;
        isAmountShowed = false;
        currency = null;
    }
}
