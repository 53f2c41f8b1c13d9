/*
 * Groups the card details used for provisioning: network, display name, last digits, token service
 * provider and a UserAddressModel. It is a mutable holder with one getter and one setter per
 * field, and every field stays null until it is set. The address object is stored by reference, so
 * later changes to that object show through here.
 */
package tns.bcr.banca.movil.model;

public class ProvisionInfoModel {

    private String cardNetwork, displayName, lastDigits, tokenServiceProvider;
    private UserAddressModel userAddressModel;

    public String getCardNetwork() {
        return cardNetwork;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public String getTokenServiceProvider() {
        return tokenServiceProvider;
    }

    public UserAddressModel getUserAddressModel() {
        return userAddressModel;
    }

    public void setCardNetwork(String cardNetwork) {
        this.cardNetwork = cardNetwork;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setLastDigits(String lastDigits) {
        this.lastDigits = lastDigits;
    }

    public void setTokenServiceProvider(String tokenServiceProvider) {
        this.tokenServiceProvider = tokenServiceProvider;
    }

    public void setUserAddressModel(UserAddressModel userAddressModel) {
        this.userAddressModel = userAddressModel;
    }
}
