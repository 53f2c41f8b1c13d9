/*
 * Handles the outcome of the call that fetches the cards available for the wallet. On subscribe it
 * shows the activity loader and takes the shared OnTouchView touch lock. On completion it shows a
 * WalletCardToActivateFragment, rewires the save button and starts observing the wallet card data.
 * On error it shows the same fragment, dismisses, hides the loader and logs null active cards.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.util.Log;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.temp.WalletRepository;
import tns.bcr.banca.movil.util.OnTouchView;

class WalletAvailableCardsObserver implements CompletableObserver {

    public final WalletFragment fragment;

    public WalletAvailableCardsObserver(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        Log.i(fragment.logTag, " getAvailableCards onSubscribe");
        BCRMovil.instance.currentActivity.showLoader();
        OnTouchView.setTouched(true);
    }

    @Override
    public final void onComplete() {
        // Both outcomes put the same to-activate fragment into walletContainer, so the screen
        // changes whether or not the fetch worked.
        WalletFragment.replaceFragment(fragment.mainBinding.walletContainer.getId(), new WalletCardToActivateFragment());
        fragment.mainBinding.btnSave.setOnClickListener(new WalletFragmentClickListener(fragment, 5));
        WalletFragment.getInstance().getWalletCardLiveData().observe(WalletFragment.getInstance(), new WalletCardDataObserver(this, 0));
    }

    @Override
    public final void onError(Throwable e) {
        WalletFragment.replaceFragment(fragment.mainBinding.walletContainer.getId(), new WalletCardToActivateFragment());
        WalletFragment.getInstance().onDismiss();
        fragment.hideLoader();
        WalletRepository.getInstance().logActiveCards(null);
    }
}
