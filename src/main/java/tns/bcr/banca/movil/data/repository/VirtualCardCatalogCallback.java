/*
 * Maps the Retrofit catalog reply to HelperCallback. A body that reports success goes to onSuccess
 * with that body, and every other outcome goes to onError.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.CatalogResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class VirtualCardCatalogCallback implements Callback<CatalogResponse> {

    final VirtualCardRepository repository;

    final HelperCallback callback;

    final ActionEnum action;

    public VirtualCardCatalogCallback(VirtualCardRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onFailure(Call<CatalogResponse> call, Throwable th) {
        // Network and conversion failures are reported without a body.
        Exception ex = (Exception)th;
        ExceptionManager.recordException(ex);
        this.callback.onError(this.action);
    }

    @Override
    public void onResponse(Call<CatalogResponse> call, Response<CatalogResponse> response) {
        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
            this.callback.onSuccess(this.action, response.body());
        } else if (response.body() == null || response.body().getDescription() == null) {
            this.callback.onError(this.action);
        } else {
            this.callback.onError(this.action, response.body());
        }
    }
}
