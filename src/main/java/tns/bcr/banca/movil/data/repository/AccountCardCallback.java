/*
 * Turns the Retrofit outcome of one account-card request into calls on a HelperCallback, each
 * tagged with the ActionEnum given at construction. A transport failure gives onError(action) with
 * no body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AccountCardResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;

class AccountCardCallback implements Callback<AccountCardResponse> {

    final MarchamoRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public AccountCardCallback(MarchamoRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call<AccountCardResponse> call, Throwable t) {
        callback.onError(action);
    }

    @Override
    public final void onResponse(Call<AccountCardResponse> call, Response<AccountCardResponse> response) {
        // onSuccess needs a 2xx status, a non-null body and the body's own isSuccessful flag; the
        // null test also protects the body access on the next line.
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().isSuccessful()) {
                callback.onSuccess(action, response.body());
            } else {
                // Error bodies are forwarded only when validateSessionResponse returns true; when
                // it returns false no callback method runs for this call.
                if (HelperRepository.validateSessionResponse(response.body())) {
                    callback.onError(action, response.body());
                }
            }
        } else {
            if (HelperRepository.validateSessionResponse(response.body())) {
                callback.onError(action, response.body());
            }
        }
    }

}
