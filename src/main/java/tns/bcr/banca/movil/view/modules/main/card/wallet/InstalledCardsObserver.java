package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.util.Log;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.BCRMovil;

/**
 * Observador de validación de tarjetas instaladas
 * Al finalizar, con o sin error, procede con el registro de tarjetas.
 */
class InstalledCardsObserver implements CompletableObserver {

    @Override
    public final void onSubscribe(Disposable d) {
        Log.i("WalletCardFragment", " getInstalledCards onSubscribe");
        // The loader is shown on the current activity while the check runs.
        BCRMovil.instance.currentActivity.showLoader();
    }

    @Override
    public final void onComplete() {
        // Registration follows both completion and error, so a failed check never blocks it.
        WalletFragment.getInstance().registerCardsToActivate();
    }

    @Override
    public final void onError(Throwable e) {
        WalletFragment.getInstance().registerCardsToActivate();
    }
}
