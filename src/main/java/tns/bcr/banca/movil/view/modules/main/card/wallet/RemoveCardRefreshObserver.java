/*
 * Reloads the wallet slider after a card removal. On completion it takes the refreshed list from
 * the owner fragment's view model. It then restores the favorite order and rewires the pay button,
 * or opens the maintenance screen when no cards remain. Unlike CardsLoadObserver, it neither shows
 * nor hides the loader.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.util.Log;

import br.com.bravodex.vcs.types.external.Card;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Observador de refresco de lista de cards.
 * Intenta actualizar la UI en caso de tener cards, en caso contrario navega a pantalla de mantenimiento.
 */
class RemoveCardRefreshObserver implements CompletableObserver {

    public final RemoveCardObserver owner;

    public RemoveCardRefreshObserver(RemoveCardObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        Log.i(owner.fragment.TAG, "getInstalledCards onSubscribe");
    }

    @Override
    public final void onComplete() {
        // The completable carries no data, so the list comes from the view model's cardStatus
        // value.
        owner.fragment.cards = (List<Card>) owner.fragment.viewModel.cardStatus
                .getValue();
        if (owner.fragment.cards != null &&
                owner.fragment.cards.size() > 0) {
            // The favorite is restored only for a non-empty list, whereas CardsLoadObserver
            // restores it before checking.
            MenuWalletFragment.restoreFavoriteSlider(owner.fragment, owner.fragment.cards);
            // Pay clicks go to the shared fragment's onClick.
            owner.fragment.binding.btnPay.setOnClickListener(MenuWalletFragment.getInstance());
        } else {
            MenuWalletFragment.getInstance().navigateTo(new CardMaintenanceFragment());
        }
    }

    @Override
    public final void onError(Throwable e) {

    }
}
