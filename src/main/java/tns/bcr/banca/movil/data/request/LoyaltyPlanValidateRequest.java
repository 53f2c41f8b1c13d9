/*
 * Holds the account, amount and plan data of a loyalty plan validation, filled one field at a time
 * through setters on top of the BaseRequest fields; the no-argument constructor sets nothing. It
 * implements Serializable, so an instance can travel as a serialized object. If BaseRequest is not
 * itself Serializable, its fields are not written and are rebuilt by its no-argument constructor
 * when read back.
 */
package tns.bcr.banca.movil.data.request;

import java.io.Serializable;

public class LoyaltyPlanValidateRequest extends BaseRequest implements Serializable {

    /**
     * Account fields are plain Strings with no format check; one never set stays null.
     */
    private String accountNumber;
    private String accountIBAN;
    private String accountCurrency;
    private String accountOwner;
    private String accountType;
    /**
     * The six amount fields are primitive doubles, so one never set stays 0.0 rather than null,
     * and Gson writes it as 0.0 instead of leaving it out.
     */
    private double amount;
    private double debitAmount;
    private double creditAmount;
    private double exchangeRate;
    private double accumulated;
    private double accumulatedAmount;
    private String planName;
    /**
     * document and planState stay null unless set; only planState has a setter.
     */
    private String document;
    private String planState;

    public LoyaltyPlanValidateRequest() {
    }

    public final void setAccumulated(double accumulated) {
        this.accumulated = accumulated;
    }

    public final void setAccumulatedAmount(double accumulatedAmount) {
        this.accumulatedAmount = accumulatedAmount;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setCreditAmount(double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public final void setDebitAmount(double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public final void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public final void setPlanName(String planName) {
        this.planName = planName;
    }

    public final void setPlanState(String planState) {
        this.planState = planState;
    }

    public final void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public final void setAccountIBAN(String accountIBAN) {
        this.accountIBAN = accountIBAN;
    }

    public final void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public final void setAccountOwner(String accountOwner) {
        this.accountOwner = accountOwner;
    }

    public final void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * Filled only through setIdentification; declared after the other setters but serialized like
     * any other field.
     */
    private String identification;

    public final void setIdentification(String identification) {
        this.identification = identification;
    }
}
