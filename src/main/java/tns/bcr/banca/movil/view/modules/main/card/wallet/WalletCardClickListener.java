/*
 * Responds to a tap on a wallet card by asking VCSHelper to remove that card. It first shows
 * loading and refreshes the slider if the card matches the favourite id stored in preferences. It
 * then builds the card number to send, masked according to the brand, and the removal result goes
 * to a RemoveCardObserver.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.view.View;

import bcr.movil.R;

import br.com.bravodex.vcs.types.external.Card;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.VCSHelper;
import tns.bcr.banca.movil.view.util.FormatUtils;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;

public final class WalletCardClickListener implements View.OnClickListener {
    public final MenuWalletFragment fragment;
    public final Card card;

    @Override
    public final void onClick(View v) {
        MenuWalletFragment fragment = this.fragment;
        fragment.showLoading();
        // When no favourite has been saved, the stored id defaults to -1.
        long favoriteCardId = fragment.preferences.getLong(fragment.getString(R.string.preferences_wallet_favorite), Long.valueOf(-1));
        Card card = this.card;
        if(card.getCardId() == favoriteCardId) {
            fragment.onSliderRefresh();
        }

        // The raw last four digits are the fallback. Only a VISA or MASTERCARD brand, matched
        // without regard to case, swaps them for a masked form. For example, "visa" uses
        // maskVisaCard, while a null, empty or other brand keeps the raw digits.
        String number = card.getCardLast4();
        // The null and empty checks must run before equalsIgnoreCase, which would otherwise be
        // called on a null brand.
        if(card.getBrand() != null && !card.getBrand().isEmpty()) {
            if(card.getBrand().equalsIgnoreCase("VISA")) {
                number = FormatUtils.maskVisaCard(card.getCardLast4());
            } else if(card.getBrand().equalsIgnoreCase("MASTERCARD")) {
                number = FormatUtils.maskWalletCard(card.getCardLast4());
            }
        }

        WalletViewModel walletViewModel = BCRMovil.instance.currentActivity.getWalletViewModel();
        Long cardId = card.getCardId();
        walletViewModel.getClass();
        // The removal runs on a new thread. RemoveCardObserver handles the result on the main
        // thread.
        VCSHelper.removeCard(cardId, number).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveCardObserver(fragment));
    }

    public WalletCardClickListener(MenuWalletFragment fragment, Card card) {
        this.fragment = fragment;
        this.card = card;
    }
}
