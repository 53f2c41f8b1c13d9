/*
 * Wallet log payload with the credit and debit cards to activate, written by Gson under
 * tarjetasCredito and tarjetasDebito. The constructor keeps the passed lists by reference, so
 * later changes to them appear when the object is serialized.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BitacoraWalletCardToActivate {
    @SerializedName("tarjetasCredito")
    private ArrayList<WalletCardModel> creditCardList;

    @SerializedName("tarjetasDebito")
    private ArrayList<WalletCardModel> debitCardList;

    public BitacoraWalletCardToActivate(ArrayList<WalletCardModel> creditCardList, ArrayList<WalletCardModel> debitCardList) {
        this.creditCardList = creditCardList;
        this.debitCardList = debitCardList;
    }
}
