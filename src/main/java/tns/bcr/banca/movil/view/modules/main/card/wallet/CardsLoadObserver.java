/*
 * Reacts to the Completable that loads the wallet cards: subscribing shows the loading indicator,
 * and completion hides it, reads the card list from the view model's cardStatus value, restores
 * the favorite ordering, then either wires the pay button or opens CardMaintenanceFragment. An
 * error only hides the loading indicator.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import br.com.bravodex.vcs.types.external.Card;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Observador de la carga de cards de la Wallet.
 * Muestra las cards o, en caso de no tener cards, navega a pantalla de mantenimiento.
 */
class CardsLoadObserver implements CompletableObserver {

    public final MenuWalletFragment fragment;

    public CardsLoadObserver(MenuWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        MenuWalletFragment.getInstance().showLoading();
    }

    @Override
    public final void onComplete() {
        MenuWalletFragment tempInstance = fragment;
        tempInstance.hideLoading();
        try {
            // The Completable carries no value, so the list is read from cardStatus. Any exception
            // from the cast, the restore or the navigation is recorded and the screen is left as
            // it is.
            tempInstance.cards = (List<Card>) tempInstance.viewModel.cardStatus
                    .getValue();
            // Ordering is restored even for an empty or null list; only afterwards does the size
            // check choose between payment and maintenance.
            MenuWalletFragment.restoreFavoriteSlider(tempInstance, tempInstance.cards);
            if (tempInstance.cards != null &&
                    tempInstance.cards.size() > 0) {
                // Pay button clicks go to the singleton instance's onClick, which handles
                // R.id.btn_pay.
                tempInstance.binding.btnPay.setOnClickListener(MenuWalletFragment.getInstance());
            } else {
                MenuWalletFragment.getInstance().navigateTo(new CardMaintenanceFragment());
            }
        } catch (IllegalStateException e) {
            ExceptionManager.recordException(e);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public final void onError(Throwable e) {
        fragment.hideLoading();
    }
}
