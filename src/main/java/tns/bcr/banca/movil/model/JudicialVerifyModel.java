/*
 * Carries the outcome of a check on a judicial deposit case: a success flag, an error message, the
 * case, depositor and beneficiary details, the amount and currency, a list of ConceptModel
 * entries, and the two boolean flags allowSetPaymentCurrency and showRentPaymentPeriod. Only
 * amount, currency, currency sign and success have setters. The two date getters turn the stored
 * dd/MM/yyyy period bounds into Date objects.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import tns.bcr.banca.movil.util.ExceptionManager;

public class JudicialVerifyModel implements Serializable {

    private boolean allowSetPaymentCurrency;
    /**
     * Primitive, unlike the boxed amount in JudicialPaymentModel, so it reads 0.0 rather than null
     * until setAmount is called.
     */
    private double amount;
    private ArrayList<String> beneficiaries;
    private String caseNumber;
    private ArrayList<ConceptModel> concepts;
    private String currency;
    private String currencyDescription;
    private String currencySign;
    private String depositType;
    private String depositorName;
    private String endDate;
    private String errorMessage;
    private String identificationDepositor;
    private boolean isSuccess;
    private String recordType;
    private boolean showRentPaymentPeriod;
    private String startDate;

    public JudicialVerifyModel() {

    }

    public double getAmount() {
        return amount;
    }

    public ArrayList<String> getBeneficiaries() {
        return beneficiaries;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public ArrayList<ConceptModel> getConcepts() {
        return concepts;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyDescription() {
        return currencyDescription;
    }

    public String getCurrencySign() {
        return currencySign;
    }

    public String getDepositType() {
        return depositType;
    }

    public String getDepositorName() {
        return depositorName;
    }

    /**
     * Parses endDate with the pattern dd/MM/yyyy and the default locale, and returns null when
     * endDate is null or cannot be parsed. A parse failure goes to
     * ExceptionManager.recordException instead of being thrown. Because parsing is lenient, an
     * out-of-range day or month rolls over rather than failing.
     */
    public Date getEndDateFormat() {
        Date date = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            if (endDate != null)
                date = formatter.parse(endDate);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return date;
    }

    public String getIdentificationDepositor() {
        return identificationDepositor;
    }

    public String getRecordType() {
        return recordType;
    }

    /**
     * Applies the same parsing as getEndDateFormat to startDate, returning null in the same cases.
     */
    public Date getStartDateFormat() {
        Date date = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
            if (startDate != null)
                date = formatter.parse(startDate);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return date;
    }

    public boolean isAllowSetPaymentCurrency() {
        return allowSetPaymentCurrency;
    }

    public boolean isShowRentPaymentPeriod() {
        return showRentPaymentPeriod;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencySign(String currencySign) {
        this.currencySign = currencySign;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
