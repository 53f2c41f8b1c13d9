/*
 * Carries the values of one transfer between an origin and a destination account: amounts,
 * currencies, exchange rate, commission, account numbers, names and identification. It has no
 * logic; callers fill it through setters and read it back through getters. It is Serializable, and
 * all its fields are Strings or doubles that serialize with it. Some fields can only be written in
 * this class and some can only be read.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

public class DTRTransferModel implements Serializable {

    /**
     * Free-form text that this class does not parse or split.
     */
    private String additionalValues;
    /**
     * Both commission values are plain doubles that default to 0.0. Nothing here computes
     * commissionCalculated from commission, and this class has no setter for it, so it stays 0.0
     * unless deserialization sets it.
     */
    private double commission;
    private double commissionCalculated;
    /**
     * Debit and transfer amounts are set separately, and no conversion happens here. For example,
     * a transfer of 100.0 at an exchange rate of 2.0 does not make debitAmount 200.0 unless the
     * caller sets it.
     */
    private double debitAmount;
    private String debitCurrency;
    private String destinyAccount;
    private String destinyBank;
    private String destinyIbanAccount;
    private String destinyTypeAndCurrency;
    private double exchangeRate;
    private String originAccount;
    private String originIbanAccount;
    private String originIdentificationRUC;
    private String originName;
    private String originTypeAndCurrency;
    private String reason;
    /**
     * Amounts are binary floating point, so 0.1 + 0.2 gives 0.30000000000000004. Rounding has to
     * happen wherever these values are shown or compared.
     */
    private double transferAmount;
    private String transferCurrency;
    private String type;

    public String getAdditionalValues() {
        return additionalValues;
    }

    public double getCommission() {
        return commission;
    }

    public double getCommissionCalculated() {
        return commissionCalculated;
    }

    public double getDebitAmount() {
        return debitAmount;
    }

    public String getDestinyAccount() {
        return destinyAccount;
    }

    public String getDestinyBank() {
        return destinyBank;
    }

    public String getDestinyIbanAccount() {
        return destinyIbanAccount;
    }

    public String getDestinyTypeAndCurrency() {
        return destinyTypeAndCurrency;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    /**
     * Reads origenCurrency, a field separate from debitCurrency and transferCurrency.
     */
    public String getOrigenCurrency() {
        return origenCurrency;
    }

    public String getOriginAccount() {
        return originAccount;
    }

    public String getOriginBank() {
        return originBank;
    }

    public String getOriginBankName() {
        return originBankName;
    }

    public String getOriginIbanAccount() {
        return originIbanAccount;
    }

    public String getOriginName() {
        return originName;
    }

    public String getOriginTypeAndCurrency() {
        return originTypeAndCurrency;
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

    public String getType() {
        return type;
    }

    /**
     * These fields are declared below the methods that use them, which Java allows because field
     * order does not matter to methods. None of these six fields gets a value from this class's
     * setters.
     */
    private String origenCurrency;
    private String originBank;
    private String originBankName;
    private String referenceNumber;
    private String transferDate;
    private String transferDocument;

    public void setAdditionalValues(String additionalValues) {
        this.additionalValues = additionalValues;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setDebitAmount(double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public void setDestinyAccount(String destinyAccount) {
        this.destinyAccount = destinyAccount;
    }

    public void setDestinyIbanAccount(String destinyIbanAccount) {
        this.destinyIbanAccount = destinyIbanAccount;
    }

    public void setDestinyIdentification(String destinyIdentification) {
        this.destinyIdentification = destinyIdentification;
    }

    public void setDestinyIdentificationType(String destinyIdentificationType) {
        this.destinyIdentificationType = destinyIdentificationType;
    }

    public void setDestinyName(String destinyName) {
        this.destinyName = destinyName;
    }

    public void setDestinyTypeAndCurrency(String destinyTypeAndCurrency) {
        this.destinyTypeAndCurrency = destinyTypeAndCurrency;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setOriginAccount(String originAccount) {
        this.originAccount = originAccount;
    }

    public void setOriginIbanAccount(String originIbanAccount) {
        this.originIbanAccount = originIbanAccount;
    }

    public void setOriginName(String originName) {
        this.originName = originName;
    }

    public void setOriginTypeAndCurrency(String originTypeAndCurrency) {
        this.originTypeAndCurrency = originTypeAndCurrency;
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

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The first three fields are filled through setDestinyIdentification,
     * setDestinyIdentificationType and setDestinyName, and they have no getters in this class.
     */
    private String destinyIdentification;
    private String destinyIdentificationType;
    private String destinyName;
    private String destinyClient;
    private String destinyCurrency;

    private String originClient;
}
