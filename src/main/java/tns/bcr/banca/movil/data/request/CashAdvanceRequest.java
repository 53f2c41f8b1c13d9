/*
 * Describes a cash advance from a credit card into an account. It holds the origin card, name and
 * balance; the destination account, IBAN, name and type; and the amounts, currencies, exchange
 * rate, tax and due date. Values arrive only through setters, on top of what the base constructor
 * takes from the session and device. The alias setters at the end let callers use their own names,
 * and each one forwards to a single main setter, so both names write the same field.
 */
package tns.bcr.banca.movil.data.request;

public class CashAdvanceRequest extends BaseRequest {
    private String currencyDebit;
    private String currencyPayment;
    private String destinyAccount;
    private String destinyIbanAccount;
    /**
     * The amount travels as a String, while exchangeRate and tax are doubles; this class does no
     * conversion between them.
     */
    private String amount;
    private String SICCIdentificacion;
    private String reason;
    private String type;
    private String destinyName;
    private String destinyTypeAndCurrency;
    private String dueDate;
    /**
     * Starts at 0.0 until setExchangeRate runs; tax behaves the same way.
     */
    private double exchangeRate;
    private String originBalance;
    private String originCreditCard;
    private String originName;

    public void setDestinyName(String destinyName){
        this.destinyName = destinyName;
    }

    public void setDestinyTypeAndCurrency(String destinyTypeAndCurrency){
        this.destinyTypeAndCurrency = destinyTypeAndCurrency;
    }

    public void setDueDate(String dueDate){
        this.dueDate = dueDate;
    }

    public void setExchangeRate(double exchangeRate){
        this.exchangeRate = exchangeRate;
    }

    public void setOriginBalance(String originBalance){
        this.originBalance = originBalance;
    }

    public void setOriginCreditCard(String originCreditCard){
        this.originCreditCard = originCreditCard;
    }

    public void setOriginName(String originName){
        this.originName = originName;
    }

    public void resetReason(String reason) {
        this.reason = "";
    }

    public void setType(String type){
        this.type = type;
    }

    public void setSICCIdentificacion(String sicc){
        this.SICCIdentificacion = sicc;
    }

    public void setAmount(String amount){
        this.amount = amount;
    }

    public void setCurrencyDebit(String currencyDebit){
        this.currencyDebit = currencyDebit;
    }

    public void setCurrencyPayment(String currencyPayment){
        this.currencyPayment = currencyPayment;
    }

    public void setDestinyAccount(String destinyAccount){
        this.destinyAccount = destinyAccount;
    }

    public void setDestinyIbanAccount(String destinyIbanAccount){
        this.destinyIbanAccount = destinyIbanAccount;
    }

    /**
     * Beneficiary, approval state, tax and card icon values, each stored exactly as given.
     */
    private String beneficiaryIdentification;
    private String approvedStatus;
    private double tax;
    private String creditCardIcon;

    public final void setBeneficiaryIdentification(String beneficiaryIdentification) {
        this.beneficiaryIdentification = beneficiaryIdentification;
    }

    public final void setApprovedStatus(String approvedStatus) {
        this.approvedStatus = approvedStatus;
    }

    public final void setTax(double tax) {
        this.tax = tax;
    }

    public final void setCreditCardIcon(String creditCardIcon) {
        this.creditCardIcon = creditCardIcon;
    }

    // Other names its callers outside the core folders use for the members above.
    public final void setOperationType(String type) { setType(type); }
    /**
     * The card number goes to originCreditCard and the embossed name to originName, which are the
     * origin side of the advance.
     */
    public final void setCardNumber(String value) { setOriginCreditCard(value); }
    public final void setEmbossedName(String value) { setOriginName(value); }
    /**
     * The account number, account type and alias all land on the destination fields.
     */
    public final void setAccountNumber(String value) { setDestinyAccount(value); }
    public final void setAccountType(String value) { setDestinyTypeAndCurrency(value); }
    public final void setAlias(String value) { setDestinyName(value); }
    public final void setIban(String value) { setDestinyIbanAccount(value); }
    /**
     * The credit amount and identification aliases reuse amount and SICCIdentificacion, so calling
     * an alias after its main setter overwrites the earlier value.
     */
    public final void setCreditAmount(String value) { setAmount(value); }
    public final void setIdentification(String value) { setSICCIdentificacion(value); }
}
