/*
 * Holds the values of one card or account detail, such as balances, limits, dates, currency and
 * owner data, as plain fields with no annotations or logic. Numbers use the boxed Double type and
 * dates and times are plain strings, so nothing is parsed or checked here. Only some fields have
 * setters; the rest keep whatever deserialization put in them.
 */
package tns.bcr.banca.movil.model;

public class Detail {

    /**
     * As a boxed Double, it is null until set, and unboxing it then throws NullPointerException.
     * For example, double d = detail.getAmount() throws when amount is null, so a null check is
     * needed before unboxing. The same holds for every Double field in this class.
     */
    private Double amount;

    /**
     * authorizedCharge and authorizedCharges are separate fields with separate getters, and a
     * value in one is never copied to the other.
     */
    private Double authorizedCharge;

    private Double authorizedCharges;

    private Double availableBalance;

    private String billingAddres;

    private String bin;

    private Double cash;

    private String cashDate;

    private Double creditLimit;

    private String currency;

    private String currencyDescription;

    private String currencySign;

    private Double currentBalance;

    private String cvv;

    private String date;

    private String dueDate;

    private String email;

    /**
     * expirationDate and expireDate are likewise independent strings, read through
     * getExpirationDate and getExpireDate respectively.
     */
    private String expirationDate;

    private String expireDate;

    private String franchise;

    private String group;

    private String minimumDate;

    private Double proBalance;

    private String product;

    private Double creditBalance;

    private String time;

    private String name;

    private String number;

    private Double owedBalance;

    public Double getAmount() {
        return amount;
    }

    public Double getAuthorizedCharge() {
        return authorizedCharge;
    }

    public Double getAuthorizedCharges() {
        return authorizedCharges;
    }

    public Double getAvailableBalance() {
        return availableBalance;
    }

    public String getBillingAddres() {
        return billingAddres;
    }

    public String getBin() {
        return bin;
    }

    public Double getCash() {
        return cash;
    }

    public String getCashDate() {
        return cashDate;
    }

    public Double getCreditLimit() {
        return creditLimit;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyDescription() {
        return currencyDescription;
    }

    public String getCurrencySign() {
        return currencySign;
    }

    public Double getCurrentBalance() {
        return currentBalance;
    }

    public String getCvv() {
        return cvv;
    }

    public String getDate() {
        return date;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getEmail() {
        return email;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getFranchise() {
        return franchise;
    }

    public String getGroup() {
        return group;
    }

    public String getMinimumDate() {
        return minimumDate;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public Double getOwedBalance() {
        return owedBalance;
    }

    public Double getProBalance() {
        return proBalance;
    }

    public String getProduct() {
        return product;
    }

    public String getTime() {
        return time;
    }

    /**
     * Accepts null, which leaves the amount unset for later readers.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencySign(String currencySign) {
        this.currencySign = currencySign;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Stores the date text as given. No format is checked, so any string is accepted, including an
     * empty one.
     */
    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFranchise(String franchise) {
        this.franchise = franchise;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
