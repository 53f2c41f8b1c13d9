/*
 * Credit-card variant of CardModel that adds one string read from the CreditCard key, empty by
 * default.
 */
package tns.bcr.banca.movil.model;

import com.google.gson.annotations.SerializedName;

public class CardModelCreditCard extends CardModel {

    @SerializedName("CreditCard")
    String creditCard = "";

    public String getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(String creditCard) {
        this.creditCard = creditCard;
    }
}
