package tns.bcr.banca.movil.view.adapter;

import android.view.View;

import br.com.bravodex.vcs.types.external.Card;

/**
 * Sends a card click to the adapter's listener as either a removal or an expand toggle.
 */
public final class WalletCardClickListener implements View.OnClickListener {

    public final int                actionType;
    public final WalletCardSliderAdapter adapter;
    public final Card               card;

    public WalletCardClickListener(final WalletCardSliderAdapter adapter, final Card card, final int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(final View v) {
        // Codes 0 and 1 both remove the card. Any other code toggles expansion and passes whether
        // the card's page was built expanded, as every page of this adapter is.
        switch (this.actionType) {
            case 0 -> {
                Long cardId = this.card.getCardId();
                this.adapter.listener.onCardRemoved(cardId);
            }
            case 1 -> {
                Long cardId = this.card.getCardId();
                this.adapter.listener.onCardRemoved(cardId);
            }
            default -> {
                Long cardId = this.card.getCardId();
                boolean visible = this.adapter.expanded;
                this.adapter.listener.onCardStateChanged(cardId, visible);
            }
        }
    }
}
