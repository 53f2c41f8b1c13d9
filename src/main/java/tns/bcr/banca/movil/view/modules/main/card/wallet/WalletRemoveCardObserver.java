/*
 * Handles the outcome of a wallet card removal. Success logs the deletion with an empty message
 * and runs a WalletMenuRunnable 200 ms later. Failure logs the default error text as the deletion
 * message, hides the loader and shows an error alert whose dismissal goes to a
 * WalletReleaseDismissListener.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.os.Handler;
import android.util.Log;

import bcr.movil.R;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.temp.WalletRepository;

class WalletRemoveCardObserver implements CompletableObserver {

    public final WalletFragment fragment;

    public WalletRemoveCardObserver(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        Log.i(fragment.logTag, " removeWalletCard onSubscribe");
        WalletFragment.getInstance().showLoader();
    }

    @Override
    public final void onComplete() {
        WalletRepository repository = WalletRepository.getInstance();
        repository.logCardDeletion("");
        Handler handler = new Handler(BCRMovil.instance.getMainLooper());
        // The Handler is bound to the application's main looper, so the runnable runs on the UI
        // thread whichever thread onComplete is called on.
        handler.postDelayed(new WalletMenuRunnable(this, 0), 200);
    }

    @Override
    public final void onError(Throwable e) {
        WalletFragment wallet = fragment;
        String errorMessage = wallet.getString(R.string.app_default_error_message);
        WalletRepository repository = WalletRepository.getInstance();
        repository.logCardDeletion(errorMessage);
        wallet.hideLoader();
        WalletFragment.getInstance().showAlert(AlertTypeEnum.ERROR, errorMessage, new WalletReleaseDismissListener(this, 0));
    }
}
