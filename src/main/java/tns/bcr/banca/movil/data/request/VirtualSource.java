/*
 * Describes the source account or card of a virtual-card operation: alias, balance, currency,
 * franchise, IBAN, a credit-card flag, name, number, relationship and type. Besides the plain
 * accessors, getFormattedType maps the raw type through FormatUtils, and splitIbanAccount cuts the
 * IBAN into three pieces.
 */
package tns.bcr.banca.movil.data.request;

import tns.bcr.banca.movil.view.util.FormatUtils;

public class VirtualSource {

    private String alias;

    private double balance;

    private String currency;

    private String franchise;

    private String ibanAccount;

    private boolean isCreditCard;

    private String name;

    private String number;

    private String relationship;

    private String type;

    /**
     * Passes the raw type to FormatUtils.getAccountTypeCode and returns its result unchanged, so
     * whatever that method does with null applies here too.
     */
    public final String getFormattedType() {
        return (FormatUtils.getAccountTypeCode(this.type));
    }

    public final String getAlias() {
        return this.alias;
    }

    public final double getBalance() {
        return this.balance;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getFranchise() {
        return this.franchise;
    }

    public final String getIbanAccount() {
        return this.ibanAccount;
    }

    /**
     * Splits the IBAN at fixed positions: characters 0 to 9, 10 to 20, and 21 onward. A
     * 22-character value gives pieces of 10, 11 and 1 characters. A value of exactly 21 characters
     * gives an empty third piece.
     */
    public final String[] splitIbanAccount() {
        try {
            String [] dividedIban = new String[3];
            dividedIban[0] = this.ibanAccount.substring(0, 10);
            dividedIban[1] = this.ibanAccount.substring(10, 21);
            dividedIban[2] = this.ibanAccount.substring( 21);
            return dividedIban;
        } catch (Exception e) {
            return null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getRelationship() {
        return this.relationship;
    }

    public final String getType() {
        return this.type;
    }

    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final void setBalance(double balance) {
        this.balance = balance;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setFranchise(String franchise) {
        this.franchise = franchise;
    }

    public final void setIbanAccount(String ibanAccount) {
        this.ibanAccount = ibanAccount;
    }

    public final void setIsCreditCard(boolean isCreditCard) {
        this.isCreditCard = isCreditCard;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public final void setType(String type) {
        this.type = type;
    }

    // Other names its callers outside the core folders use for the members above.
    public final String getIban() { return getIbanAccount(); }
}
