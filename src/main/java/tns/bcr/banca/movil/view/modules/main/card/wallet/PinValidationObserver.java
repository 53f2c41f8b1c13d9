/*
 * Handles the result of a PIN check: success schedules a follow-up task on the main thread, and
 * failure logs and shows an error alert with the throwable's message.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import bcr.movil.R;

import br.com.bravodex.vcs.components.managers.IndexedRunnable;

import io.reactivex.observers.DisposableCompletableObserver;

import tns.bcr.banca.movil.model.enums.AlertTypeEnum;

class PinValidationObserver extends DisposableCompletableObserver {
    final WalletChangePinFragment fragment;
    PinValidationObserver(WalletChangePinFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onComplete() {
        // The task runs on the main looper about 100 ms later, not inside this callback.
        new Handler(Looper.getMainLooper()).postDelayed(new IndexedRunnable(10), 100);
    }
    @Override
    public void onError(Throwable throwable) {
        Log.v(fragment.TAG, "El PIN es inválido");
        // The alert is shown on the shared getInstance screen, which may not be the fragment field
        // used for the title text.
        WalletChangePinFragment.getInstance().showAlert(AlertTypeEnum.ERROR, fragment.getString(R.string.pin_wrong_title),
                throwable.getMessage(), new WalletDismissListener(this, throwable, 0));
    }
}
