/*
 * First observer of the PIN definition chain, subscribed when the user accepts a new PIN. Once the
 * password is set, it makes sure the shared card fragment has a WalletViewModel. It then starts
 * device enrollment through VCSHelper on a new thread and passes the outcome to
 * EnrollDeviceObserver on the main thread. A failure shows the default error alert.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.util.VCSHelper;
import tns.bcr.banca.movil.view.modules.main.card.CardBaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;
import tns.bcr.banca.movil.viewmodel.main.card.WalletViewModel;

class WalletSetPinObserver implements CompletableObserver {
    public final WalletPINFragment fragment;

    public WalletSetPinObserver(WalletPINFragment walletPINFragment) {
        fragment = walletPINFragment;
    }

    public void onSubscribe(Disposable d) {
        Log.i(fragment.TAG, " setWalletPIN onSubscribe");
        BCRMovil.instance.currentActivity.showLoader();
    }

    public void onComplete() {
        CardBaseFragment cardFragment = CardFragment.getInstance();
        // The view model is created from the current activity only when absent, so an existing
        // instance and its state are kept.
        if (cardFragment.walletViewModel == null) {
            cardFragment.walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        VCSHelper.startEnrollDevice()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EnrollDeviceObserver(fragment));
    }

    public void onError(Throwable e) {
        // Each observer in the chain passes a different second argument to this listener.
        CardFragment.getInstance().showAlert(AlertTypeEnum.ERROR, fragment.getString(R.string.app_default_error_message), new WalletReleaseDismissListener(this,1));
    }
}
