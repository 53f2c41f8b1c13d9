/*
 * Holds the data of a PIN transfer being applied. This covers the origin account, balance and
 * holder; the destination bank, account, name and identification; and the amount, currency,
 * commission, exchange rate, debit amount, reason, email and operation id. Each is set by its own
 * setter after the empty constructor.
 */
package tns.bcr.banca.movil.data.request;

public class PINTransferApplyRequest extends BaseRequest {

    private String reason;
    /**
     * The six money fields are primitive doubles, so one never set stays 0.0. No setter derives
     * one from another, so the caller must fill each: debitAmount, for example, is not computed
     * from transferAmount and exchangeRate.
     */
    private double transferAmount;
    private String transferCurrency;
    /**
     * commission and commissionCalculated are separate fields with separate setters; setting one
     * leaves the other untouched.
     */
    private double commission;
    private double exchangeRate;
    private double debitAmount;
    private String email;
    private String destinyName;
    private String destinyIdentification;
    private String destinyIdentificationType;
    private String originIbanAccount;
    private double originBalance;
    private String originCurrency;
    /**
     * originIdentificationRUC holds the sender's identification, while destinyIdentification and
     * destinyIdentificationType hold the receiver's.
     */
    private String originIdentificationRUC;
    private String originName;
    private String destinyBank;
    private String destinyIbanAccount;
    /**
     * Set only by setOperationID; it stays null if the caller skips it.
     */
    private String operationID;
    private double commissionCalculated;

    public PINTransferApplyRequest() {
    }

    public final void setDestinyIdentification(String destinyIdentification) {
        this.destinyIdentification = destinyIdentification;
    }

    public final void setDestinyIdentificationType(String destinyIdentificationType) {
        this.destinyIdentificationType = destinyIdentificationType;
    }

    public final void setDestinyName(String destinyName) {
        this.destinyName = destinyName;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public final void setOperationID(String operationID) {
        this.operationID = operationID;
    }

    public final void setOriginBalance(double originBalance) {
        this.originBalance = originBalance;
    }

    public final void setOriginCurrency(String originCurrency) {
        this.originCurrency = originCurrency;
    }

    public final void setOriginIbanAccount(String originIbanAccount) {
        this.originIbanAccount = originIbanAccount;
    }

    public final void setOriginIdentificationRUC(String originIdentificationRUC) {
        this.originIdentificationRUC = originIdentificationRUC;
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

    public final void setCommissionCalculated(double commissionCalculated) {
        this.commissionCalculated = commissionCalculated;
    }

    public final void setDebitAmount(double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public final void setDestinyBank(String destinyBank) {
        this.destinyBank = destinyBank;
    }

    public final void setDestinyIbanAccount(String destinyIbanAccount) {
        this.destinyIbanAccount = destinyIbanAccount;
    }
}
