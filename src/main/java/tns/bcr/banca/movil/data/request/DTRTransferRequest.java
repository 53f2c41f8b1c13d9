/*
 * Carries the data of a transfer between an origin account and a destination account, with
 * amounts, commission, exchange rate and reason, as a request object built on BaseRequest. Callers
 * fill it through the setters, each of which stores its argument unchanged with no checks, so
 * nulls, empty strings and zero or negative amounts are all accepted. Nothing in the class reads
 * the fields back. Fields that are never set keep Java defaults: null for strings and 0.0 for
 * doubles.
 */
package tns.bcr.banca.movil.data.request;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java object serialization, and every field declared here
 * is a String or a double, both of which serialize directly.
 */
public class DTRTransferRequest extends BaseRequest implements Serializable {

    private String destinyBank;
    private String destinyName;
    private String destinyAccount;
    private String destinyIbanAccount;
    private String destinyIdentification;
    private String destinyClient;
    private String destinyBankName;
    private String destinyCurrency;
    private String destinyIdentificationType;
    private String destinyTypeAndCurrency;
    private String type;
    private String transferDate;
    /**
     * Commission, debit amount, exchange rate and transfer amount are independent doubles, and no
     * setter derives one from another, so the caller must keep them consistent.
     */
    private double commission;
    private String origenCurrency;
    private double debitAmount;
    private String debitCurrency;
    private double exchangeRate;
    private String reason;
    private String referenceNumber;
    private String originAccount;
    private String originName;
    private String originBank;
    private String originIdentificationRUC;
    private String originClient;
    private String originBankName;
    private String originIbanAccount;
    private String originCurrency;
    private String originTypeAndCurrency;
    private String transferCurrency;
    private double transferAmount;
    private String transferDocument;

    /**
     * Every setter is final, so a subclass cannot change how a value is stored.
     */
    public final void setDestinyIdentification(String destinyIdentification) {
        this.destinyIdentification = destinyIdentification;
    }

    /**
     * The identification type is stored apart from the identification number set above, and
     * setting one never changes the other.
     */
    public final void setDestinyIdentificationType(String value) {
        destinyIdentificationType = value;
    }

    public final void setDestinyName(String destinyName) {
        this.destinyName = destinyName;
    }

    public final void setDestinyTypeAndCurrency(String destinyTypeAndCurrency) {
        this.destinyTypeAndCurrency = destinyTypeAndCurrency;
    }

    public final void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public final void setOriginAccount(String originAccount) {
        this.originAccount = originAccount;
    }

    public final void setOriginBank(String originBank) {
        this.originBank = originBank;
    }

    public final void setOriginBankName(String originBankName) {
        this.originBankName = originBankName;
    }

    public final void setOriginCurrency(String originCurrency) {
        this.originCurrency = originCurrency;
    }

    public final void setOriginIbanAccount(String originIbanAccount) {
        this.originIbanAccount = originIbanAccount;
    }

    /**
     * The origin identification is kept apart from originIdentificationType, which has its own
     * setter.
     */
    public final void setOriginIdentificationRUC(String value) {
        originIdentificationRUC = value;
    }

    public final void setOriginName(String originName) {
        this.originName = originName;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    public final void setTransferAmount(double transferAmount) {
        this.transferAmount = transferAmount;
    }

    public final void setTransferCurrency(String transferCurrency) {
        this.transferCurrency = transferCurrency;
    }

    public final void setCommission(double commission) {
        this.commission = commission;
    }

    public final void setDebitAmount(double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public final void setDestinyAccount(String destinyAccount) {
        this.destinyAccount = destinyAccount;
    }

    public final void setDestinyBank(String destinyBank) {
        this.destinyBank = destinyBank;
    }

    public final void setDestinyIbanAccount(String destinyIbanAccount) {
        this.destinyIbanAccount = destinyIbanAccount;
    }

    /**
     * These fields are declared after the setters but follow the same pattern, private and written
     * only through their final setters.
     */
    private String operationType;
    private String originIdentificationType;

    public final void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public final void setOriginIdentificationType(String originIdentificationType) {
        this.originIdentificationType = originIdentificationType;
    }
}
