/*
 * Carries everything needed to verify a new automatic savings plan. This covers the debit and
 * credit accounts with integer currency codes, two e-mail addresses, the plan's currency, type and
 * name, and its term and amounts. It also covers the frequency, application day, start and final
 * dates, renewal code and interest options. Each value has its own setter, so calls may come in
 * any order. Numbers left unset stay 0, and strings stay null.
 */
package tns.bcr.banca.movil.data.request;

public class AutomaticSavingsVerifyCreateRequest extends BaseRequest {
    private String debitAccount;
    private String accreditAccount;
    /**
     * Currencies are ints here, while the other requests carry currency as a String.
     */
    private int debitAccountCurrency;
    private int accreditAccountCurrency;
    private String email;
    private String secondEmail;
    private int planCurrency;
    private int planType;
    private String planName;
    private int time;
    /**
     * Amounts are doubles, so decimal values such as 0.1 are held only approximately.
     */
    private double amountRequired;
    private double feeAmount;
    private int frequency;
    /**
     * This class does not limit the day to any range.
     */
    private int applicationDay;
    /**
     * Dates are plain strings; this class checks neither their format nor that the final date
     * falls after the start.
     */
    private String startDate;
    private String finalDate;
    private int renewalCode;
    private int formPaymentInterest;
    private int interestType;
    /**
     * This class has no setter for this field.
     */
    private String info;

    public final void setDebitAccountCurrency(int debitAccountCurrency) {
        this.debitAccountCurrency = debitAccountCurrency;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public final void setFinalDate(String finalDate) {
        this.finalDate = finalDate;
    }

    public final void setFormPaymentInterest(int formPaymentInterest) {
        this.formPaymentInterest = formPaymentInterest;
    }

    public final void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public final void setInterestType(int interestType) {
        this.interestType = interestType;
    }

    public final void setPlanCurrency(int planCurrency) {
        this.planCurrency = planCurrency;
    }

    public final void setPlanName(String planName) {
        this.planName = planName;
    }

    public final void setPlanType(int planType) {
        this.planType = planType;
    }

    public final void setRenewalCode(int renewalCode) {
        this.renewalCode = renewalCode;
    }

    public final void setSecondEmail(String secondEmail) {
        this.secondEmail = secondEmail;
    }

    public final void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public final void setTime(int time) {
        this.time = time;
    }

    public final void setAccreditAccount(String accreditAccount) {
        this.accreditAccount = accreditAccount;
    }

    public final void setAccreditAccountCurrency(int accreditAccountCurrency) {
        this.accreditAccountCurrency = accreditAccountCurrency;
    }

    public final void setAmountRequired(double amountRequired) {
        this.amountRequired = amountRequired;
    }

    public final void setApplicationDay(int applicationDay) {
        this.applicationDay = applicationDay;
    }

    public final void setDebitAccount(String debitAccount) {
        this.debitAccount = debitAccount;
    }
}
