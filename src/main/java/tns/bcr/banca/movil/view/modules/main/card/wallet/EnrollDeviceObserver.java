/*
 * Receives the result of starting device enrollment in the PIN definition chain. On success it
 * makes sure the shared card fragment has a WalletViewModel. It then completes enrollment through
 * VCSHelper on a new thread and passes the outcome to CompleteEnrollDeviceObserver on the main
 * thread. On failure it shows the default error alert.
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

class EnrollDeviceObserver implements CompletableObserver {
    public final WalletPINFragment fragment;

    public EnrollDeviceObserver(WalletPINFragment walletPINFragment) {
        fragment = walletPINFragment;
    }

    public void onSubscribe(Disposable d) {
        Log.i(fragment.TAG, " enrollUserDevice onSubscribe");
        BCRMovil.instance.currentActivity.showLoader();
    }

    public void onComplete() {
        CardBaseFragment cardFragment = CardFragment.getInstance();
        // The view model is fetched from the current activity only when it is missing, so an
        // existing instance is kept.
        if (cardFragment.walletViewModel == null) {
            cardFragment.walletViewModel = (WalletViewModel) CommonUtils.getViewModel(BCRMovil.instance.currentActivity, WalletViewModel.class);
        }
        VCSHelper.completeEnrollDevice()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompleteEnrollDeviceObserver(this));
    }

    public void onError(Throwable e) {
        // The error detail is dropped, and the user sees only the default message.
        CardFragment.getInstance().showAlert(AlertTypeEnum.ERROR, fragment.getString(R.string.app_default_error_message), new WalletReleaseDismissListener(this, 2));
    }
}
