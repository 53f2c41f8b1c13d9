/*
 * Delivers the result of an envelope download request to a HelperCallback under the stored action.
 * onFailure logs an empty response to Firebase, records the throwable, notifies onError(action)
 * and writes the message to the Android log. onResponse sends onSuccess only for an HTTP 2xx reply
 * whose body also reports success. Other replies reach onError(action, body) only when
 * HelperRepository.validateSessionResponse accepts the body.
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

class EnvelopeDownloadCallback implements Callback<EnvelopeBaseResponse> {

    final EnvelopeRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public EnvelopeDownloadCallback(EnvelopeRepository repository, HelperCallback callback, ActionEnum action) {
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
        // Example: HTTP 200 with a body flagged unsuccessful is not a success here, and it goes on
        // to the session check with that body.
        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
            callback.onSuccess(action, response.body());
        } else {
            // If the session check returns false, the method ends silently and the caller gets
            // neither onSuccess nor onError.
            if (HelperRepository.validateSessionResponse(errorBase)) {
                callback.onError(action, response.body());
            }
        }
    }
}
