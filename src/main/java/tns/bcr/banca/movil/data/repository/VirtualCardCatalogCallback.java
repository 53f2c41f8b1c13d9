package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.CatalogResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class VirtualCardCatalogCallback implements Callback<CatalogResponse> {

    final VirtualCardRepository this$0;

    final HelperCallback val$callback;

    final ActionEnum val$action;

    public VirtualCardCatalogCallback(VirtualCardRepository this$0, HelperCallback callback, ActionEnum action) {
        this.this$0 = this$0;
        this.val$callback = callback;
        this.val$action = action;
    }

    @Override
    public void onFailure(Call<CatalogResponse> call, Throwable th) {
        // Transport failures are recorded and reported as a plain error.
        Exception ex = (Exception)th;
        ExceptionManager.recordException(ex);
        this.val$callback.onError(this.val$action);
    }

    @Override
    public void onResponse(Call<CatalogResponse> call, Response<CatalogResponse> response) {
        // Success needs both this response check and a body whose isSuccessful is true.
        if (response.isSuccessful() && response.body() != null && ((CatalogResponse)response.body()).isSuccessful()) {
            this.val$callback.onSuccess(this.val$action, response.body());
        } else if (response.body() == null || ((CatalogResponse)response.body()).getDescription() == null) {
            this.val$callback.onError(this.val$action);
        } else {
            this.val$callback.onError(this.val$action, response.body());
        }
    }
}
