/*
 * Handles the dismissal of an alert linked to a RemoveCardObserver, with the behaviour picked by
 * the mode given at construction. Mode 0 closes dialogs and the loading indicator, then reloads
 * the installed cards list in the background and passes the result to a RemoveCardRefreshObserver
 * built from the same callback. Any other mode only hides loading and closes dialogs.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

public final class MenuWalletAlertListener implements AlertView, Serializable {
    public final int mode;
    public final RemoveCardObserver callback;

    @Override
    public final void onDismiss() {
        switch(this.mode) {
            case 0: {
                RemoveCardObserver callback = this.callback;
                MenuWalletFragment fragment = callback.fragment;
                fragment.getClass();
                BaseFragmentActivity.dismissDialogs();
                fragment.hideLoading();
                // A fresh MutableLiveData holds no value, so the reload starts from an empty
                // cardInfo rather than from the list shown before.
                fragment.viewModel.cardInfo = new MutableLiveData<>();
                // The list is fetched on a new thread and observed on the Android main thread, so
                // the refresh observer can update views.
                fragment.viewModel.listInstalledCards()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RemoveCardRefreshObserver(callback));
                return;
            }
            default: {
                RemoveCardObserver callback = this.callback;
                callback.fragment.hideLoading();
                BaseFragmentActivity.dismissDialogs();
            }
        }
    }

    public MenuWalletAlertListener(RemoveCardObserver callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }
}
