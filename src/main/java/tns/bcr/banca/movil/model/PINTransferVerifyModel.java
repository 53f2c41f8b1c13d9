/*
 * Holds the details of a PIN transfer: origin and destination parties and accounts, the transfer
 * and debit amounts, the commissions, the exchange rate and currencies, and several references.
 * Amounts are binary doubles, so values such as 0.1 are not stored exactly. Setters cover only
 * part of the fields; the rest are exposed only through getters or have no accessor here.
 */
package tns.bcr.banca.movil.model;

import java.io.Serializable;

public class PINTransferVerifyModel implements Serializable {

    /**
     * commission has a setter; commissionCalculated has only a getter, so nothing in this class
     * ever sets it.
     */
    private double commission;

    private double commissionCalculated;

    private double debitAmount;

    /**
     * destinyBank, destinyIdentification, destinyIdentificationType, operationID and
     * originIdentificationRUC have getters but no setters here.
     */
    private String destinyBank;

    private String destinyIbanAccount;

    private String destinyIdentification;

    private String destinyIdentificationType;

    private String destinyName;

    /**
     * Defaults to 0.0 until setExchangeRate is called.
     */
    private double exchangeRate;

    private String originCurrency;

    private String originIbanAccount;

    private String originIdentificationRUC;

    private String originName;

    private String operationID;

    private String reason;

    /**
     * referenceNumber, transferDate and transferDocument have no getter or setter in this class.
     */
    private String referenceNumber;

    /**
     * transferAmount is paired with transferCurrency, and it is kept separate from debitAmount and
     * originCurrency.
     */
    private double transferAmount;

    private String transferCurrency;

    private String transferDate;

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

    public String getDestinyIdentification() {
        return destinyIdentification;
    }

    public String getDestinyIdentificationType() {
        return destinyIdentificationType;
    }

    public String getDestinyName() {
        return destinyName;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public String getOperationID() {
        return operationID;
    }

    public String getOriginCurrency() {
        return originCurrency;
    }

    public String getOriginIbanAccount() {
        return originIbanAccount;
    }

    public String getOriginIdentificationRUC() {
        return originIdentificationRUC;
    }

    public String getOriginName() {
        return originName;
    }

    public String getReason() {
        return reason;
    }

    public double getTransferAmount() {
        return transferAmount;
    }

    public String getTransferCurrency() {
        return transferCurrency;
    }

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
