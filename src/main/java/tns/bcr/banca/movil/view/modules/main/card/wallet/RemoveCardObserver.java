/*
 * Handles the result of removing a card from the wallet. Subscribing shows the loader on the
 * shared MenuWalletFragment instance. Success and failure both log their message through
 * WalletRepository.logCardDeletion and then show an alert. Success shows a success alert with
 * listener code 0, and failure shows the default error text with code 1. What happens after the
 * alert is dismissed is left to MenuWalletAlertListener.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.temp.WalletRepository;

/**
 * Observador de actualización del Wallet al remover una tarjeta.
 */
class RemoveCardObserver implements CompletableObserver {

    /**
     * Public so that RemoveCardRefreshObserver, which takes this observer as its owner, can reach
     * the fragment.
     */
    public final MenuWalletFragment fragment;

    public RemoveCardObserver(MenuWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        Log.i(fragment.TAG, "remove onSubscribe");
        MenuWalletFragment.getInstance().showLoading();
    }

    @Override
    public final void onComplete() {

        // The same text is logged and shown to the user.
        String message = BCRMovil.instance.getString(R.string.wallet_delete_card_title);
        WalletRepository.getInstance().logCardDeletion(message);

        MenuWalletAlertListener refreshListener = new MenuWalletAlertListener(this, 0);
        MenuWalletFragment.getInstance().showAlert(AlertTypeEnum.SUCCESS, message, refreshListener);
    }

    @Override
    public final void onError(Throwable e) {
        // Failure logs the same default error text that the alert shows.
        String message = fragment.getString(R.string.app_default_error_message);
        WalletRepository.getInstance().logCardDeletion(message);
        MenuWalletAlertListener listener = new MenuWalletAlertListener(this, 1);
        MenuWalletFragment.getInstance().showAlert(AlertTypeEnum.ERROR, message, listener);
    }
}
