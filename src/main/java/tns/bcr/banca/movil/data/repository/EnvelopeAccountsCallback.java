/*
 * Turns the Retrofit reply to an envelope accounts request into one HelperCallback notification
 * tagged with the stored action. A transport failure is recorded and reported as onError(action),
 * as is an HTTP error status or a missing body. A body that
 * HelperRepository.validateSessionResponse accepts goes to onSuccess or to onError(action, body),
 * according to the body's own isSuccessful flag.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.EnvelopeGetAccountsResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class EnvelopeAccountsCallback implements Callback<EnvelopeGetAccountsResponse> {

    final EnvelopeRepository repository;
    final HelperCallback callback;
    /**
     * Tag passed back with every notification from this class, so the receiver can tell which
     * request finished.
     */
    final ActionEnum action;

    public EnvelopeAccountsCallback(EnvelopeRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onFailure(Call<EnvelopeGetAccountsResponse> call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        callback.onError(action);
    }

    @Override
    public void onResponse(Call<EnvelopeGetAccountsResponse> call, Response<EnvelopeGetAccountsResponse> response) {
        BaseResponse errorBase = response.body();

        // Outer gate: an HTTP 2xx status and a parsed body. Anything else, such as a 500 with no
        // body, ends in the plain onError(action) below.
        if (response.isSuccessful() && response.body() != null) {

            // When the session check returns false, this method sends no notification, so the
            // receiver hears nothing for that reply.
            if (HelperRepository.validateSessionResponse(errorBase)) {
                if (response.body().isSuccessful()) {
                    callback.onSuccess(action, response.body());
                } else {
                    callback.onError(action, response.body());
                }
            }
        } else {
            callback.onError(action);
        }
    }
}
