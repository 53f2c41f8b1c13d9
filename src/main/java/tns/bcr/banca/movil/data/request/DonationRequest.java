/*
 * Collects a donation from one origin account: the amount, reason and type, plus the origin
 * account's owner, balance, IBAN, currency and combined type-and-currency, along with a
 * security-factor transaction model. Each value comes in through its own setter, and none is
 * checked or derived from another.
 */
package tns.bcr.banca.movil.data.request;

import tns.bcr.banca.movil.model.SecurityFactorTransactionModel;

public class DonationRequest extends BaseRequest {

    private String originCurrency;
    private String originTypeAndCurrency;
    private String type;
    /**
     * amount is a primitive double and reads 0.0 until setAmount runs, whereas originBalance is
     * kept as a string.
     */
    private double amount;
    private SecurityFactorTransactionModel securityFactorTransaction;
    private String reason;
    private String originAccountOwner;
    private String originBalance;
    private String originIbanAccount;

    public final void setOriginTypeAndCurrency(String originTypeAndCurrency) {
        this.originTypeAndCurrency = originTypeAndCurrency;
    }

    public final void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Keeps the reference it is passed, so later changes to that model object show up in this
     * request.
     */
    public final void setSecurityFactorTransaction(SecurityFactorTransactionModel securityFactorTransaction) {
        this.securityFactorTransaction = securityFactorTransaction;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setOriginAccountOwner(String originAccountOwner) {
        this.originAccountOwner = originAccountOwner;
    }

    public final void setOriginBalance(String originBalance) {
        this.originBalance = originBalance;
    }

    public final void setOriginCurrency(String originCurrency) {
        this.originCurrency = originCurrency;
    }

    public final void setOriginIbanAccount(String originIbanAccount) {
        this.originIbanAccount = originIbanAccount;
    }
}
