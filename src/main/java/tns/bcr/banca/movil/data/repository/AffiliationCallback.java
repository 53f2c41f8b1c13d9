/*
 * Retrofit callback for an affiliation request that reports the outcome to a HelperCallback,
 * tagged with the action it was created for.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AffiliationResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;

class AffiliationCallback implements Callback<AffiliationResponse> {

    final AffiliationRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public AffiliationCallback(AffiliationRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call<AffiliationResponse> call, Throwable error) {
        this.callback.onError(this.action);
    }

    @Override
    public final void onResponse(Call<AffiliationResponse> call, Response<AffiliationResponse> response) {
        // When the session check on the body returns false, neither onSuccess nor onError is
        // called.
        if (HelperRepository.validateSessionResponse(response.body())) {
            AffiliationResponse body = response.body();
            // The body's own flag decides the outcome, so an HTTP success can still reach onError
            // with the body attached.
            if (body.isSuccessful()) {
                this.callback.onSuccess(this.action, body);
            } else {
                this.callback.onError(this.action, body);
            }
        }
    }

}
