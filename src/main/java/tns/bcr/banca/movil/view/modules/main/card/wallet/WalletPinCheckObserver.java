/*
 * Handles the check of an existing PIN for a ready wallet: success opens the wallet screen, and
 * failure shows a wrong-PIN alert carrying the exception's message.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;

class WalletPinCheckObserver implements CompletableObserver {
    public final WalletPINFragment fragment;

    public WalletPinCheckObserver(WalletPINFragment walletPINFragment) {
        fragment = walletPINFragment;
    }

    public void onSubscribe(Disposable d) {
        Log.i(fragment.TAG, " authenticate onSubscribe");
        BCRMovil.instance.currentActivity.showLoader();
    }

    public void onComplete() {
        CardFragment.getInstance().openFragment(new WalletFragment());
    }

    public void onError(Throwable e) {
        // The exception itself is passed to the dismiss listener, together with this observer.
        CardFragment.getInstance().showAlert(AlertTypeEnum.ERROR, fragment.getString(R.string.pin_wrong_title), e.getMessage(), new WalletDismissListener(this, e, 3));
    }
}
