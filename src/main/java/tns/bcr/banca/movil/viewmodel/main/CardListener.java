/*
 * Callback interface with two hooks, each receiving the CardModelCreditCard the event concerns.
 */
package tns.bcr.banca.movil.viewmodel.main;

import tns.bcr.banca.movil.model.CardModelCreditCard;

public interface CardListener {
    void onCardSelected(CardModelCreditCard card);
    void onCardDetail(CardModelCreditCard card);
}
