/*
 * Wallet log payload that lists active cards in three groups, written by Gson under the keys
 * tarjetasSDK, tarjetasCredito and tarjetasDebito. The constructor keeps the passed lists by
 * reference, and the class exposes no getters.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BitacoraWalletActiveCards {
    /**
     * This list is typed as List while the other two are ArrayList, so any List implementation can
     * be passed for it.
     */
    @SerializedName("tarjetasSDK")
    private List<WalletCardModel> sdkCardList;

    @SerializedName("tarjetasCredito")
    private ArrayList<WalletCardModel> creditCardList;

    @SerializedName("tarjetasDebito")
    private ArrayList<WalletCardModel> debitCardList;

    public BitacoraWalletActiveCards(List<WalletCardModel> sdkCardList, ArrayList<WalletCardModel> creditCardList, ArrayList<WalletCardModel> debitCardList) {
        this.sdkCardList = sdkCardList;
        this.creditCardList = creditCardList;
        this.debitCardList = debitCardList;
    }
}
