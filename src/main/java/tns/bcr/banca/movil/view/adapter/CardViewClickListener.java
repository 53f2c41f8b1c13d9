/*
 * Routes a credit card tap to the card listener: type 0 opens the card detail and any other type
 * selects the card.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;

import tns.bcr.banca.movil.model.CardModelCreditCard;
import tns.bcr.banca.movil.viewmodel.main.CardListener;

public final class CardViewClickListener implements View.OnClickListener {

    public final CardModelCreditCard card;
    public final CardListener listener;
    /**
     * Only 0 is special; for example, 1 and -5 both lead to onCardSelected.
     */
    public final int type;

    public CardViewClickListener(CardListener listener, CardModelCreditCard card, int type) {
        this.type = type;
        this.listener = listener;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                listener.onCardDetail(card);
                break;
            default:
                listener.onCardSelected(card);
                break;
        }
    }
}
