/*
 * Holds the first phase of an automatic savings form: name, plan, amount, interest choice,
 * currency and the fee, required and minimal amounts. Display text and numeric codes are kept side
 * by side, e.g. planType with planTypeCode and interestType with interestTypeCode, so both must be
 * set together. clearData returns every field to null or zero so the object can be reused.
 */
package tns.bcr.banca.movil.model;

public class AutomaticSavingFormDataPhaseModel {

    /**
     * Several fields are public, so they can be written directly, bypassing the setters.
     */
    public String savingName;
    public String planType;
    /**
     * The amount is kept as entered text, while the fee, required and minimal amounts are doubles.
     */
    public String amount;
    public String interestType;
    public int formPaymentInterest;
    private int interestTypeCode;
    private double amountRequired;
    private int planCurrency;
    private double feeAmount;
    public double minimalAmount;
    public String currency;
    private int planTypeCode;


    public String getSavingName() {
        return savingName;
    }

    public void setSavingName(String savingName) {
        this.savingName = savingName;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getInterestType() {
        return interestType;
    }

    public void setInterestType(String interestType) {
        this.interestType = interestType;
    }

    public int getFormPaymentInterest() {
        return formPaymentInterest;
    }

    public void setFormPaymentInterest(int formPaymentInterest) {
        this.formPaymentInterest = formPaymentInterest;
    }

    public void setPlanCurrency(int planCurrency) {
        this.planCurrency = planCurrency;
    }

    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setAmountRequired(double amountRequired) {
        this.amountRequired = amountRequired;
    }

    public void setMinimalAmount(double minimalAmount) {
        this.minimalAmount = minimalAmount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }


    public int getPlanCurrency() {
        return planCurrency;
    }

    public double getMinimalAmount() {
        return minimalAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public int getInterestTypeCode() {
        return interestTypeCode;
    }

    public void setInterestTypeCode(int interestTypeCode) {
        this.interestTypeCode = interestTypeCode;
    }

    public int getPlanTypeCode() {
        return planTypeCode;
    }

    public void setPlanTypeCode(int planTypeCode) {
        this.planTypeCode = planTypeCode;
    }

    /**
     * Resets all twelve fields; zero is also the cleared value for codes, so a real code of zero
     * cannot be told apart from a cleared one.
     */
    public void clearData(){
        savingName = null;
        planType = null;
        amount = null;
        interestType = null;
        formPaymentInterest = 0;
        amountRequired = 0;
        planCurrency = 0;
        feeAmount = 0;
        minimalAmount = 0;
        currency = null;
        planTypeCode = 0;
        interestTypeCode = 0;
    }
}
