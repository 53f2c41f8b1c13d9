/*
 * Serializable holder for one transfer's values: origin and destination accounts and names,
 * amounts, currencies, exchange rate, commission and reference data. These are exposed through
 * plain getters and setters, with no checks and no derived values. Every field starts at its
 * default, 0.0 for doubles and null for strings, until a setter assigns it.
 */
package tns.bcr.banca.movil.model.enums;

import java.io.Serializable;

public class PINTransferApplyModel implements Serializable {
    private double commission;
    /**
     * No setter exists for this field, destinyBank, referenceNumber or transferDocument, so
     * through this class's methods they can be read but not assigned.
     */
    private double commissionCalculated;
    /**
     * Amounts are stored as given; nothing here relates debitAmount, transferAmount, commission
     * and exchangeRate to each other.
     */
    private double debitAmount;
    private String destinyBank;
    private String destinyIbanAccount;
    private String destinyName;
    /**
     * Stays 0.0 until setExchangeRate is called, which looks the same as a rate actually set to
     * zero.
     */
    private double exchangeRate;
    private String originCurrency;
    private String originIbanAccount;
    private String originName;
    private String reason;
    private String referenceNumber;
    private double transferAmount;
    /**
     * Currency fields hold plain strings; nothing here checks them against CurrencyEnum codes.
     */
    private String transferCurrency;
    private String transferDocument;

    public double getCommission() {
        return commission;
    }

    public double getCommissionCalculated() {
        return commissionCalculated;
    }

    public double getDebitAmount() {
        return debitAmount;
    }

    public String getDestinyBank() {
        return destinyBank;
    }

    public String getDestinyIbanAccount() {
        return destinyIbanAccount;
    }

    public String getDestinyName() {
        return destinyName;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public String getOriginCurrency() {
        return originCurrency;
    }

    public String getOriginIbanAccount() {
        return originIbanAccount;
    }

    public String getOriginName() {
        return originName;
    }

    public String getReason() {
        return reason;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public double getTransferAmount() {
        return transferAmount;
    }

    public String getTransferCurrency() {
        return transferCurrency;
    }

    public String getTransferDocument() {
        return transferDocument;
    }

    /**
     * Setters assign the argument directly and accept null, negative or NaN values without
     * complaint.
     */
    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setDebitAmount(double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public void setDestinyIbanAccount(String destinyIbanAccount) {
        this.destinyIbanAccount = destinyIbanAccount;
    }

    public void setDestinyName(String destinyName) {
        this.destinyName = destinyName;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setOriginCurrency(String originCurrency) {
        this.originCurrency = originCurrency;
    }

    public void setOriginIbanAccount(String originIbanAccount) {
        this.originIbanAccount = originIbanAccount;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTransferAmount(double transferAmount) {
        this.transferAmount = transferAmount;
    }

    public void setTransferCurrency(String transferCurrency) {
        this.transferCurrency = transferCurrency;
    }
}
