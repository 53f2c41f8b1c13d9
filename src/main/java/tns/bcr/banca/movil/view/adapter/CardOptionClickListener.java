/*
 * Handles taps in the card option list. A primary row toggles its sub-options and may report the
 * card type. A secondary row reports the card type together with its card.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;

import tns.bcr.banca.movil.model.ServiceCardModel;
import tns.bcr.banca.movil.model.enums.CreditDebitCardEnum;

public final class CardOptionClickListener implements View.OnClickListener {

    public final CardOptionListAdapter.CardOptionViewHolder holder;
    public final CreditDebitCardEnum cardType;
    public final ServiceCardModel card;
    public final OnTransactionClickListener listener;
    public final boolean isPrimary;

    public CardOptionClickListener(ServiceCardModel card, CreditDebitCardEnum cardType, CardOptionListAdapter.CardOptionViewHolder holder, OnTransactionClickListener listener, boolean isPrimary) {
        this.holder = holder;
        this.isPrimary = isPrimary;
        this.listener = listener;
        this.cardType = cardType;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        // After toggleSubOptions, the branch depends on what that call left in expanded. When it
        // is false, the type click is reported. When it is true, expanded is set back to false and
        // no callback runs.
        if (isPrimary) {
            holder.toggleSubOptions();
            if (!holder.expanded) {
                listener.onTransactionTypeClick(cardType);
            } else {
                holder.expanded = false;
            }
        } else {
            listener.onTransactionClick(cardType, card);
        }
    }
}
