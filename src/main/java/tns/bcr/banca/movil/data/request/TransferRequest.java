/*
 * Describes a transfer between an origin and a destination account: credit and debit amounts, an
 * exchange rate, the account numbers, owners, IBANs and type-and-currency codes, a reason and a
 * transfer type. Some fields are public and callers assign them directly; the rest are private and
 * set through setters.
 */
package tns.bcr.banca.movil.data.request;

public class TransferRequest extends BaseRequest {

    /**
     * The amounts are doubles while originBalance below is a String, so callers convert between
     * the two forms themselves.
     */
    public double amountCredit;

    public double amountDebit;

    public String destinyAccount;

    public String destinyAccountOwner;

    public String destinyIbanAccount;

    public String destinyTypeAndCurrency;

    private double exchangeRate;

    private String originAccount;

    private String originBalance;

    public String originTypeAndCurrency;

    public String originAccountOwner;

    public String reason;

    private String transferCurrency;

    private String type;

    public String originIbanAccount;

    private String originCurrency;


    public final void setType(String type) {
        this.type = type;
    }

    public final void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public final void setOriginAccount(String originAccount) {
        this.originAccount = originAccount;
    }

    public final void setOriginBalance(String originBalance) {
        this.originBalance = originBalance;
    }

    public final void setOriginCurrency(String originCurrency) {
        this.originCurrency = originCurrency;
    }

    public final void setTransferCurrency(String transferCurrency) {
        this.transferCurrency = transferCurrency;
    }

}
