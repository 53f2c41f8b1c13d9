/*
 * Reports the reply to an envelope transactions request to a HelperCallback, tagged with the
 * stored action. A transport failure is logged to Firebase without a body, recorded and reported
 * as onError(action). A reply counts as success only when the HTTP status, the presence of a body
 * and the body's own flag all agree. Any other reply produces onError(action, body) only when
 * HelperRepository.validateSessionResponse accepts it, and otherwise no notification.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.EnvelopeGetTransactionsResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class EnvelopeTransactionsCallback implements Callback<EnvelopeGetTransactionsResponse> {

    final EnvelopeRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public EnvelopeTransactionsCallback(EnvelopeRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onFailure(Call<EnvelopeGetTransactionsResponse> call, Throwable t) {
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception) t);
        callback.onError(action);
    }

    @Override
    public void onResponse(Call<EnvelopeGetTransactionsResponse> call, Response<EnvelopeGetTransactionsResponse> response) {
        BaseResponse errorBase = response.body();
        // An HTTP 200 whose body reports failure falls to the else branch and is handed on as an
        // error body, not as data.
        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
            callback.onSuccess(action, response.body());
        } else {
            // When this check is false, the caller receives no notification for the reply.
            if (HelperRepository.validateSessionResponse(errorBase)) {
                callback.onError(action, response.body());
            }
        }
    }
}
