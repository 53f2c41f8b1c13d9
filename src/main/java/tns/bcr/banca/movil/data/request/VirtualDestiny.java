/*
 * Describes the destination card of a virtual-card operation: balance, currency, franchise, number
 * and owner. Alias setters map other names onto owner, balance and number, and getters return
 * currency, number and owner.
 */
package tns.bcr.banca.movil.data.request;

public class VirtualDestiny {

    private double balance;

    private String currency;

    private String franchise;

    private String number;

    private String owner;

    public final String getCurrency() {
        return this.currency;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getOwner() {
        return this.owner;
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

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setOwner(String owner) {
        this.owner = owner;
    }

    // Other names its callers outside the core folders use for the members above.
    public final void setName(String owner) { setOwner(owner); }
    /**
     * setName and setEmbossedName both overwrite owner, so whichever is called last decides its
     * value.
     */
    public final void setEmbossedName(String owner) { setOwner(owner); }
    /**
     * Unboxes the Double into the double field, so a null argument throws NullPointerException.
     */
    public final void setAvailableBalance(Double balance) { setBalance(balance); }
    public final void setCardNumber(String number) { setNumber(number); }
}
