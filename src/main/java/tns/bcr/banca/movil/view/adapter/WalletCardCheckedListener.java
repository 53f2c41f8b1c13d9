/*
 * Reacts to a card's favorite switch in the wallet slider: checking a card whose id differs from
 * the favorite id stored in the adapter's preferences reports the toggle to the adapter's
 * listener, while unchecking the adapter's selected card asks the listener to refresh the slider.
 */
package tns.bcr.banca.movil.view.adapter;

import android.widget.CompoundButton;

import bcr.movil.R;

import br.com.bravodex.vcs.types.external.Card;

import tns.bcr.banca.movil.BCRMovil;

public final class WalletCardCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final WalletCardSliderAdapter adapter;
    public final Card                    card;

    public WalletCardCheckedListener(final WalletCardSliderAdapter adapter, final Card card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
        WalletCardSliderAdapter adapter = this.adapter;
        WalletCardSliderAdapter.ItemListener listener = adapter.listener;
        Card card = this.card;
        if (isChecked) {
            String prefKey = BCRMovil.instance.currentActivity.getString(R.string.preferences_wallet_favorite);
            // With no stored favorite, -1 is returned, so any card id other than -1 counts as not
            // yet the favorite.
            long def = new Long(-1L);
            long favId = adapter.preferences.getLong(prefKey, def);
            // Only notify when the checked card is not already the stored favorite
            if (card.getCardId() != favId) {
                // This passes whether the card's page was built expanded.
                listener.onCardToggled(card.getCardId(), adapter.expanded, isChecked);
            }
        } else if (card.getCardId() == adapter.selectedCardId) {
            // Unchecking any other card makes no call.
            listener.onSliderRefresh();
        }
    }
}
