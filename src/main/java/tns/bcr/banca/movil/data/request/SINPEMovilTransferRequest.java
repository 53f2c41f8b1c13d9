/*
 * Gathers the data for a SINPE Móvil transfer: the origin account details, the destination phone
 * and client, the amount, currency, reason and movement type, a third-party flag and a
 * SecurityFactorTransactionModel. Every value is a String except the flag and the security-factor
 * object, so amount and balance travel as text and are never parsed here. Callers fill the object
 * through setters, including two alias setters, and the class never reads its fields back.
 */
package tns.bcr.banca.movil.data.request;

import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

public class SINPEMovilTransferRequest extends BaseRequest {

    private String accountSource;

    private String movementType;

    /**
     * This stays as text with no parsing or range check here, so the caller alone decides its
     * format.
     */
    private String amount;

    private String clientDestiny;

    private String currency;

    private String originBalance;

    private String originCurrency;

    private String originIbanAccount;

    private String originName;

    private String originSource;

    private String originType;

    /**
     * This combined value is stored apart from originType and originCurrency, and setting one does
     * not update the others.
     */
    private String originTypeAndCurrency;

    private String phoneDestiny;

    private String reason;

    private SecurityFactorTransactionModel securityFactorTransaction;

    /**
     * This is a primitive, so it stays false unless setIsTPTransfer(true) is called.
     */
    private boolean IsTPTransfer;

    public final void setOriginBalance(String originBalance) {
        this.originBalance = originBalance;
    }

    public final void setOriginCurrency(String originCurrency) {
        this.originCurrency = originCurrency;
    }

    public final void setOriginIbanAccount(String originIbanAccount) {
        this.originIbanAccount = originIbanAccount;
    }

    public final void setOriginName(String originName) {
        this.originName = originName;
    }

    public final void setOriginSource(String originSource) {
        this.originSource = originSource;
    }

    public final void setOriginType(String originType) {
        this.originType = originType;
    }

    public final void setOriginTypeAndCurrency(String originTypeAndCurrency) {
        this.originTypeAndCurrency = originTypeAndCurrency;
    }

    public final void setPhoneDestiny(String phoneDestiny) {
        this.phoneDestiny = phoneDestiny;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    public final void setSecurityFactorTransaction(SecurityFactorTransactionModel securityFactorTransaction) {
        this.securityFactorTransaction = securityFactorTransaction;
    }

    public final void setAccountSource(String accountSource) {
        this.accountSource = accountSource;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setClientDestiny(String clientDestiny) {
        this.clientDestiny = clientDestiny;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setIsTPTransfer(boolean IsTPTransfer) {
        this.IsTPTransfer = IsTPTransfer;
    }

    public final void setMovementType(String movementType) {
        this.movementType = movementType;
    }

    // Other names its callers outside the core folders use for the members above.
    public final void setPhoneNumber(String value) { setPhoneDestiny(value); }
    /**
     * Like setPhoneNumber above, this setter only forwards. When both this and
     * setSecurityFactorTransaction are called, the value from the later call is kept.
     */
    public final void setSecurityFactor(SecurityFactorTransactionModel value) { setSecurityFactorTransaction(value); }
}
