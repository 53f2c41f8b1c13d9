/*
 * Holds a payment request: origin account, IBAN, balance and type-and-currency, credit card number
 * and client name on the card, amount, debit and payment currencies, buying and selling rates, and
 * an identification. It can be built empty and filled by setters, or built with the
 * twelve-argument constructor, which sets every field except the two rates. Alias setters at the
 * end write the same fields under other names.
 */
package tns.bcr.banca.movil.data.request;

public class PaymentRequest extends BaseRequest {

    private double amount;
    /**
     * buyingRate and sellingRate are set only by their setters, so they stay 0.0 when the
     * constructor is used alone.
     */
    private double buyingRate;

    private String accountNumber;
    private String creditCardNumber;
    private String type;
    private String currencyDebit;
    private String currencyPayment;
    private String creditCardClientName;
    private String originIbanAccount;
    /**
     * A String, unlike amount, so it is sent exactly as the caller formatted it.
     */
    private String originBalance;
    private String clientName;
    private double sellingRate;
    private String originTypeAndCurrency;
    private String SICCIdentificacion;

    public PaymentRequest() {
    }

    /**
     * Parameters map one to one onto the fields of the same name, so a positional mix-up, such as
     * swapping currencyDebit and currencyPayment, is not caught.
     */
    public PaymentRequest(String accountNumber, String creditCardNumber, double amount, String type, String currencyDebit, String currencyPayment, String creditCardClientName, String originIbanAccount, String originBalance, String clientName, String originTypeAndCurrency, String SICCIdentificacion) {
        this.accountNumber = accountNumber;
        this.creditCardNumber = creditCardNumber;
        this.amount = amount;
        this.type = type;
        this.currencyDebit = currencyDebit;
        this.currencyPayment = currencyPayment;
        this.creditCardClientName = creditCardClientName;
        this.originIbanAccount = originIbanAccount;
        this.originBalance = originBalance;
        this.clientName = clientName;
        this.originTypeAndCurrency = originTypeAndCurrency;
        this.SICCIdentificacion = SICCIdentificacion;
    }

    public final void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public final void setCurrencyDebit(String currencyDebit) {
        this.currencyDebit = currencyDebit;
    }

    public final void setCurrencyPayment(String currencyPayment) {
        this.currencyPayment = currencyPayment;
    }

    public final void setOriginBalance(String originBalance) {
        this.originBalance = originBalance;
    }

    public final void setOriginIbanAccount(String originIbanAccount) {
        this.originIbanAccount = originIbanAccount;
    }


    public final void setOriginTypeAndCurrency(String OriginTypeAndCurrency) {
        this.originTypeAndCurrency = OriginTypeAndCurrency;
    }

    public final void setSICCIdentificacion(String SICCIdentificacion) {
        this.SICCIdentificacion = SICCIdentificacion;
    }


    public final void setSellingRate(double sellingRate) {
        this.sellingRate = sellingRate;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }


    public final void setBuyingRate(double buyingRate) {
        this.buyingRate = buyingRate;
    }

    public final void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public final void setCreditCardClientName(String creditCardClientName) {
        this.creditCardClientName = creditCardClientName;
    }

    // Other names its callers outside the core folders use for the members above.
    public final void setCardNumber(String value) { setCreditCardNumber(value); }
    /**
     * Like setCardNumber above, which writes creditCardNumber, each alias forwards to one setter.
     * setIban writes originIbanAccount, setAvailableBalance writes originBalance, setName writes
     * clientName and setEmbossedName writes creditCardClientName. setAbbreviationType writes
     * originTypeAndCurrency and setPersonalIdentification writes SICCIdentificacion. If an alias
     * and its original are both called, the last call's value wins.
     */
    public final void setIban(String value) { setOriginIbanAccount(value); }
    public final void setAvailableBalance(String value) { setOriginBalance(value); }
    public final void setName(String value) { setClientName(value); }
    public final void setEmbossedName(String value) { setCreditCardClientName(value); }
    public final void setAbbreviationType(String value) { setOriginTypeAndCurrency(value); }
    public final void setPersonalIdentification(String value) { setSICCIdentificacion(value); }
}
