/*
 * Receives the card movements response, logs it, and passes a successful one to the fragment's
 * onMovementsLoaded. A failed response that passes the session check shows the server description,
 * or the default error text when there is none. When the session check fails, nothing is shown
 * here. A transport error is recorded and shows the default error text.
 */
package tns.bcr.banca.movil.view.modules.main.card;

import android.util.Log;

import bcr.movil.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import tns.bcr.banca.movil.data.repository.HelperRepository;
import tns.bcr.banca.movil.data.response.MovementResponse;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class CardMovementsObserver implements SingleObserver {
    public final CardBaseFragment cardFragment;

    public CardMovementsObserver(CardFragment cardFragment) {
        this.cardFragment = cardFragment;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        Log.i(this.cardFragment.tag, "onSubscribe at getCardMovements services");
    }

    @Override
    public final void onSuccess(Object o) {
        MovementResponse movementResponse = (MovementResponse) o;
        // Logging comes before the branch so that failed and session-rejected replies are recorded
        // too; onError logs null in its place.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), movementResponse);
        if (movementResponse.isSuccessful()) {
            this.cardFragment.onMovementsLoaded(movementResponse);
        } else if (HelperRepository.validateSessionResponse(movementResponse)) {
            if (movementResponse.getDescription() != null) {
                this.cardFragment.showErrorMessage(movementResponse.getDescription());
            } else {
                this.cardFragment.showErrorMessage(this.cardFragment.getString(R.string.app_default_error_message));
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception) throwable);
        this.cardFragment.showErrorMessage(this.cardFragment.getString(R.string.app_default_error_message));
    }
}
