/*
 * Follows the password reset request: completion refreshes the shared wallet screen through
 * getInstance. An error prints its stack trace and hides the wallet loader, leaving the screen as
 * it was.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.util.Log;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

class WalletResetPasswordObserver implements CompletableObserver {

    public final WalletFragment fragment;

    public WalletResetPasswordObserver(WalletFragment walletFragment) {
        fragment = walletFragment;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        Log.i(fragment.logTag, " resetPassword onSubscribe");
    }

    @Override
    public final void onComplete() {
        Log.i(fragment.logTag, " resetPassword onComplete");
        WalletFragment.getInstance().refreshWallet();
    }

    @Override
    public final void onError(Throwable e) {
        Log.i(fragment.logTag, " resetPassword onError: " + e.getMessage());
        e.printStackTrace();
        WalletFragment.getInstance().hideLoader();
    }
}
