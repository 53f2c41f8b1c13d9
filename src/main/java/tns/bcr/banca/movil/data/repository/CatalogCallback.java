/*
 * Retrofit callback for a catalog request that routes the outcome to a HelperCallback under the
 * action given at construction.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.CatalogResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;

class CatalogCallback implements Callback<CatalogResponse> {

    final AffiliationRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public CatalogCallback(AffiliationRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call<CatalogResponse> call, Throwable error) {
        // Network errors carry no body, so the one-argument onError is used.
        this.callback.onError(this.action);
    }

    @Override
    public final void onResponse(Call<CatalogResponse> call, Response<CatalogResponse> response) {
        // A false session check ends handling without calling back.
        if (HelperRepository.validateSessionResponse(response.body())) {
            CatalogResponse body = response.body();
            // A missing body is reported the same way as a network failure.
            if (body == null) {
                this.callback.onError(this.action);
            } else if (body.isSuccessful()) {
                this.callback.onSuccess(this.action, body);
            } else {
                // The response arrived but its flag marks it unsuccessful, so the body is passed
                // along for the caller to inspect.
                this.callback.onError(this.action, body);
            }
        }
    }

}
