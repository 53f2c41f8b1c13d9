/*
 * Holds six strings for one account, set through the constructor. The fields are package-private
 * with no accessors, so only code in this package can read them.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customobjects;

public class AccountData {

    String type;
    String typeAbreviation;
    String accountNumber;
    String iban;
    String owner;
    String currency;

    public AccountData(String type, String typeAbreviation, String accountNumber, String iban, String owner, String currency) {
        this.type = type;
        this.typeAbreviation = typeAbreviation;
        this.accountNumber = accountNumber;
        this.iban = iban;
        this.owner = owner;
        this.currency = currency;
    }
}
