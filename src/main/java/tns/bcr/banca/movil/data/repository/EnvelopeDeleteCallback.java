/*
 * Reports the result of an envelope delete request to a HelperCallback, tagging each notification
 * with the stored action. A transport failure is logged to Firebase without a body, recorded,
 * reported as onError(action) and written to the Android log. A reply whose HTTP status, body and
 * body flag all indicate success goes to onSuccess. Any other reply gives onError(action, body)
 * only if HelperRepository.validateSessionResponse accepts the body, and otherwise no
 * notification.
 */
package tns.bcr.banca.movil.data.repository;

import android.util.Log;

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

class EnvelopeDeleteCallback implements Callback<EnvelopeBaseResponse> {

    final EnvelopeRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public EnvelopeDeleteCallback(EnvelopeRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onFailure(Call<EnvelopeBaseResponse> call, Throwable t) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception) t);
        callback.onError(action);
        Log.e("", String.valueOf(t.getMessage()));
    }

    @Override
    public void onResponse(Call<EnvelopeBaseResponse> call, Response<EnvelopeBaseResponse> response) {
        BaseResponse errorBase = response.body();
        // All three checks must hold for success. An HTTP 200 whose body reports failure skips
        // onSuccess and falls to the session check.
        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
            callback.onSuccess(action, response.body());
        } else {
            // No plain onError(action) is sent on this path, so an error reply that fails the
            // session check leaves the caller without any notification.
            if (HelperRepository.validateSessionResponse(errorBase)) {
                callback.onError(action, response.body());
            }
        }
    }
}
