/*
 * Handles the reply to the saveEnvelope request that EnvelopeSaveObserver enqueues, and reports it
 * to the HelperCallback under the stored action. A transport failure is logged to Firebase without
 * a body, recorded and reported as onError(action), with no Android log line. A reply with a 2xx
 * status and a body that reports success goes to onSuccess. Other replies reach onError(action,
 * body) only when HelperRepository.validateSessionResponse accepts the body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.EnvelopeBaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class EnvelopeSaveCallback implements Callback<EnvelopeBaseResponse> {

    final EnvelopeRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public EnvelopeSaveCallback(EnvelopeRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onFailure(Call<EnvelopeBaseResponse> call, Throwable t) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception) t);
        callback.onError(action);
    }

    @Override
    public void onResponse(Call<EnvelopeBaseResponse> call, Response<EnvelopeBaseResponse> response) {
        BaseResponse errorBase = response.body();
        // Example: HTTP 200 with an unsuccessful body skips onSuccess, and the caller gets
        // onError(action, body) if the session check passes.
        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
            callback.onSuccess(action, response.body());
        } else {
            // A false session check ends the method with no notification.
            if (HelperRepository.validateSessionResponse(errorBase)) {
                callback.onError(action, response.body());
            }
        }
    }
}
