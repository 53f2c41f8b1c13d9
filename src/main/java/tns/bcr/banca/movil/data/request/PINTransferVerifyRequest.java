/*
 * Collects the origin, destination and amount details of a PIN transfer to be verified, each
 * stored through its own method with no checks or calculations. The debit amount, transfer amount
 * and exchange rate are independent fields, so the class never derives one from another, and the
 * caller must supply consistent values. setDefaultValues overwrites five fields, so it has to run
 * before the matching setters or their values are lost. hostName is set separately.
 */
package tns.bcr.banca.movil.data.request;

public class PINTransferVerifyRequest extends BaseRequest {

    private String reason;
    private double transferAmount;
    private String transferCurrency;
    private double commision;
    private double exchangeRate;
    private double debitAmount;
    private String email;
    private String destinyName;
    private String destinyIdentification;
    private String destinyIdentificationType;
    private String originIbanAccount;
    private double originBalance;
    private String originCurrency;
    private String originIdentificationRUC;
    private String originName;
    private String destinyBank;
    private String destinyIbanAccount;
    private String operationID;
    private String destinyReference;
    private String exchangeCurrency;

    /**
     * After construction every String field is null and every double is 0.0; setDefaultValues
     * turns reason, exchangeCurrency and email into empty strings instead.
     */
    public PINTransferVerifyRequest() {
    }

    /**
     * clearCommision resets the commission to 0.0; the other clear* members store the value they
     * are given. Commission cannot be given a value through this class.
     */
    public final void clearCommision() {
        this.commision = 0.0D;
    }

    public final void clearDebitAmount(double debitAmount) {
        this.debitAmount = debitAmount;
    }

    public final void clearDestinyIdentification(String destinyIdentification) {
        this.destinyIdentification = destinyIdentification;
    }

    public final void clearDestinyIdentificationType(String destinyIdentificationType) {
        this.destinyIdentificationType = destinyIdentificationType;
    }

    public final void clearDestinyName(String destinyName) {
        this.destinyName = destinyName;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    /**
     * exchangeRate can only be set here, and a later call to setDefaultValues puts it back to 0.0.
     */
    public final void clearExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public final void clearOperationID(String operationID) {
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

    public final void clearTransferCurrency(String transferCurrency) {
        this.transferCurrency = transferCurrency;
    }

    public final void setDestinyBank(String destinyBank) {
        this.destinyBank = destinyBank;
    }

    public final void setDestinyIbanAccount(String destinyIbanAccount) {
        this.destinyIbanAccount = destinyIbanAccount;
    }

    public final void setDestinyReference(String destinyReference) {
        this.destinyReference = destinyReference;
    }

    public final void setExchangeCurrency(String exchangeCurrency) {
        this.exchangeCurrency = exchangeCurrency;
    }

    /**
     * Resets commission, reason, exchange rate, exchange currency and email before the caller sets them.
     */
    public final void setDefaultValues() {
        // Order matters. For example, setReason("rent") followed by setDefaultValues() leaves
        // reason as "", while the reverse order keeps "rent". transferAmount, debitAmount and the
        // destination and origin fields are not touched here.
        this.commision = 0.0D;
        this.reason = "";
        this.exchangeRate = 0.0D;
        this.exchangeCurrency = "";
        this.email = "";
    }

    /**
     * setDefaultValues does not touch hostName, so it keeps whatever was last set, or null if
     * nothing was.
     */
    private String hostName;

    public final void setHostName(String hostName) {
        this.hostName = hostName;
    }
}
