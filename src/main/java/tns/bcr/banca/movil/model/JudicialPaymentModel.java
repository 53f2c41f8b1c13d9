/*
 * Holds the data for one judicial deposit payment as a serializable value object: the case and
 * depositor details, the amount and debit amount, the payment period, the origin account and the
 * beneficiaries. The constructor fills most fields at once. The currency description and sign stay
 * null, and the exchange rate and origin balance stay at zero, until their setters are called. The
 * two formatted-date getters read the stored period bounds as dd/MM/yyyy text and return them with
 * a two-digit year for display, using the locale held by BCRMovil.instance.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Implements Serializable so an instance can be passed whole between components; the field types
 * used here (String, Double, ArrayList of String, double) are themselves serializable.
 */
public class JudicialPaymentModel implements Serializable {

    private String additionalValues;
    /**
     * Boxed, so it can be null when no amount is supplied; getAmount then returns null, and
     * unboxing that into a double would throw NullPointerException.
     */
    private Double amount;
    private ArrayList<String> beneficiaries;
    private String caseNumber;
    private String conceptCode;
    private String conceptDescription;
    private String currency;
    private String currencyDescription;
    private String currencySign;
    private Double debitAmount;
    private String depositNumber;
    private String depositType;
    private String depositorIdentification;
    private String depositorName;
    private String endDate;
    /**
     * Primitive, so it reads 0.0 until setExchangeRate is called, since the constructor does not
     * set it.
     */
    private double exchangeRate;
    /**
     * Also primitive and left at 0.0 by the constructor until setOriginBalance runs.
     */
    private double originBalance;
    private String originAccount, originCurrency, originIBANAccount, originName, originType, originIdentification;
    private String recordType;
    private String startDate;

    public JudicialPaymentModel(String caseNumber, String depositorIdentification, String currency, Double amount, Double debitAmount,
                                String recordType, String startDate, String endDate, String originIdentification, String originName,
                                String originCurrency, String originAccount, String originIBANAccount, String originType, ArrayList<String> beneficiaries,
                                String conceptDescription, String additionalValues) {

        this.caseNumber = caseNumber;
        this.depositorIdentification = depositorIdentification;
        this.currency = currency;
        this.amount = amount;
        this.debitAmount = debitAmount;
        this.recordType = recordType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.originIdentification = originIdentification;
        this.originName = originName;
        this.originCurrency = originCurrency;
        this.originAccount = originAccount;
        this.originIBANAccount = originIBANAccount;
        this.originType = originType;
        // Stores a reference to the caller's list, so later changes to that list show through
        // getBeneficiaries.
        this.beneficiaries = beneficiaries;
        this.conceptDescription = conceptDescription;
        this.additionalValues = additionalValues;
    }

    public String getAdditionalValues() {
        return additionalValues;
    }

    public Double getAmount() {
        return amount;
    }

    public ArrayList<String> getBeneficiaries() {
        return beneficiaries;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public String getConceptCode() {
        return conceptCode;
    }

    public String getConceptDescription() {
        return conceptDescription;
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

    public Double getDebitAmount() {
        return debitAmount;
    }

    public String getDepositNumber() {
        return depositNumber;
    }

    public String getDepositType() {
        return depositType;
    }

    public String getDepositorIdentification() {
        return depositorIdentification;
    }

    public String getDepositorName() {
        return depositorName;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Converts endDate from dd/MM/yyyy text to dd/MM/yy by parsing it to a Date and formatting it
     * again, so the day and month stay as they are and a year written as 2024 comes back as 24. A
     * null endDate is returned as null. Text that fails to parse is passed to
     * ExceptionManager.recordException and returned unchanged instead of throwing.
     */
    public String getEndDateFormatted() {
        String dueDate = endDate;
        if (dueDate != null) {
            try {
                // SimpleDateFormat is lenient by default, so an out-of-range day or month rolls
                // over into the next month or year instead of failing the parse. Parse also
                // ignores any text left after the date.
                SimpleDateFormat df2 = new SimpleDateFormat("dd/MM/yyyy", BCRMovil.instance.locale);
                Date d = df2.parse(dueDate);
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd/MM/yy", BCRMovil.instance.locale);
                dueDate = dateFormat2.format(d);
            } catch (Exception e) {
                ExceptionManager.recordException(e);
            }
        }
        return dueDate;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public String getOriginAccount() {
        return originAccount;
    }

    public double getOriginBalance() {
        return originBalance;
    }

    public String getOriginCurrency() {
        return originCurrency;
    }

    public String getOriginIBANAccount() {
        return originIBANAccount;
    }

    public String getOriginName() {
        return originName;
    }

    public String getOriginType() {
        return originType;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Applies the same conversion as getEndDateFormatted to startDate, with the same handling of
     * null and of text that fails to parse.
     */
    public String getStartDateFormatted() {
        String dueDate = startDate;
        if (dueDate != null) {
            try {
                SimpleDateFormat df2 = new SimpleDateFormat("dd/MM/yyyy", BCRMovil.instance.locale);
                Date d = df2.parse(dueDate);
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd/MM/yy", BCRMovil.instance.locale);
                dueDate = dateFormat2.format(d);
            } catch (Exception e) {
                ExceptionManager.recordException(e);
            }
        }
        return dueDate;
    }


    public void setAdditionalValues(String additionalValues) {
        this.additionalValues = additionalValues;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyDescription(String currencyDescription) {
        this.currencyDescription = currencyDescription;
    }

    public void setCurrencySign(String currencySign) {
        this.currencySign = currencySign;
    }

    public void setDebitAmount(Double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setOriginAccount(String originAccount) {
        this.originAccount = originAccount;
    }

    public void setOriginBalance(double originBalance) {
        this.originBalance = originBalance;
    }

    public void setOriginCurrency(String originCurrency) {
        this.originCurrency = originCurrency;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

}
