/*
 * Maps a Retrofit reply that carries a RUCIdentificationResponse to a HelperCallback for one
 * captured action. A failed call or a missing body gives onError without a body. A successful body
 * gives onSuccess, and an unsuccessful body gives onError with that body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.RUCIdentificationResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;

class RucIdentificationCallback implements Callback<RUCIdentificationResponse> {
    final GeneralRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public RucIdentificationCallback(GeneralRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call<RUCIdentificationResponse> call, Throwable t) {
        // Unlike the gateway callbacks, this one does not record the failure with
        // ExceptionManager.
        callback.onError(action);
    }

    @Override
    public final void onResponse(Call<RUCIdentificationResponse> call, Response<RUCIdentificationResponse> response) {
        if ((response != null) && (response.body() != null)) {
            // For an expired session the check shows its dialog and returns false, so neither
            // onSuccess nor onError is called.
            if (HelperRepository.validateSessionResponse(response.body())) {
                if (response.body().isSuccessful()) {
                    callback.onSuccess(action, response.body());
                } else {
                    callback.onError(action, response.body());
                }
            }
        } else callback.onError(action);
    }
}
