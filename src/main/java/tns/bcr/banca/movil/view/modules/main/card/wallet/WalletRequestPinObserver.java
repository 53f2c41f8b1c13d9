/*
 * Handles the outcome of the PIN check started by validatePin. On success it logs, gives the view
 * model a fresh cardInfo, and lists installed cards on a new thread, observing on the main thread
 * through InstalledCardsRouteObserver. On failure it logs and shows an error alert on
 * WalletRequestPinFragment.instance, creating one when none is set.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import bcr.movil.R;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import tns.bcr.banca.movil.model.enums.AlertTypeEnum;

class WalletRequestPinObserver implements CompletableObserver {
    public final WalletRequestPinFragment fragment;

    public WalletRequestPinObserver(WalletRequestPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onComplete() {
        Log.v(this.fragment.TAG, "El PIN es válido");
        // cardInfo is replaced rather than cleared, so observers of the previous live data object
        // receive no later values.
        this.fragment.viewModel.cardInfo = new MutableLiveData<>();
        this.fragment.viewModel.listInstalledCards().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InstalledCardsRouteObserver(this));
    }

    @Override
    public final void onError(Throwable e) {
        Log.v(this.fragment.TAG, "El PIN es inválido");
        String title = this.fragment.getString(R.string.pin_wrong_title);
        if(WalletRequestPinFragment.instance == null) {
            WalletRequestPinFragment.instance = new WalletRequestPinFragment();
        }

        // The error's own message becomes the alert body, and dismissal is handled by
        // WalletDismissListener with mode 4.
        WalletRequestPinFragment.instance.showAlert(AlertTypeEnum.ERROR, title, e.getMessage(), new WalletDismissListener(this, e, 4));
    }
}
