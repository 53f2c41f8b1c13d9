/*
 * Groups wallet cards into a credit list and a debit list, each with its own count, plus a
 * delivery address. The counts are stored apart from the lists and have no getters.
 */
package tns.bcr.banca.movil.data.response;

import java.util.List;

import tns.bcr.banca.movil.model.WalletCardModel;

public class GPCardData {

    private int CreditCount;
    private List<WalletCardModel> CreditItems;
    private int DebitCount;
    private List<WalletCardModel> DebitItems;
    private DeliveryAddress DeliveryAddress;

    public List<WalletCardModel> getCreditItems() {
        return CreditItems;
    }

    public List<WalletCardModel> getDebitItems() {
        return DebitItems;
    }

    /**
     * Returns the DeliveryAddress field, whose name matches its type, so inside this class the
     * bare name refers to the field.
     */
    public DeliveryAddress getDeliveryAddressGP() {
        return DeliveryAddress;
    }
}
