/*
 * Holds lists of credit and debit cards; the getters return the stored lists themselves, so
 * changes made by a caller show in this object.
 */
package tns.bcr.banca.movil.data.response;

import java.util.List;

import tns.bcr.banca.movil.model.WalletCardModel;

public class WalletCardData {

	private int CreditCount;
	private List<WalletCardModel> CreditItems;
	private int DebitCount;
	private List<WalletCardModel> DebitItems;

    public List<WalletCardModel> getCreditItems() {
        return CreditItems;
    }

    public List<WalletCardModel> getDebitItems() {
        return DebitItems;
    }
}
