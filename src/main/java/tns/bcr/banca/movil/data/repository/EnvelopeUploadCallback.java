/*
 * Passes the outcome of an envelope upload request to a HelperCallback under the stored action.
 * onFailure logs an empty response to Firebase, records the throwable and calls onError(action).
 * onResponse sends onSuccess only when the status is 2xx, the body exists and the body reports
 * success. Otherwise it sends onError(action, body) only if
 * HelperRepository.validateSessionResponse accepts the body.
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

class EnvelopeUploadCallback implements Callback<EnvelopeBaseResponse> {

    final EnvelopeRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public EnvelopeUploadCallback(EnvelopeRepository repository, HelperCallback callback, ActionEnum action) {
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
        // Example: HTTP 500 has a null body, so it fails this test and its fate rests on the
        // session check with that null body.
        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
            callback.onSuccess(action, response.body());
        } else {
            // A false result ends the method without any callback.
            if (HelperRepository.validateSessionResponse(errorBase)) {
                callback.onError(action, response.body());
            }
        }
    }
}
