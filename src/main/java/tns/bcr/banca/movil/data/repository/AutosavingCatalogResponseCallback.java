/*
 * Delivers the outcome of a Retrofit catalog request to a HelperCallback under the ActionEnum
 * fixed at construction. Every reply is first passed to validateSessionResponse and is dropped
 * without any listener call when that returns false. Transport failures are reported without being
 * recorded.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.CatalogResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;

class AutosavingCatalogResponseCallback implements Callback<CatalogResponse> {
    final AutosavingRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public AutosavingCatalogResponseCallback(AutosavingRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        callback.onError(action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // This runs before the null test, so a null body reaches validateSessionResponse as is,
        // and one of the three outcomes below fires only when it returns true.
        if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
            // A missing body, as Retrofit gives for a non-2xx reply, gets the bare error because
            // there is nothing to pass on.
            if (response.body() == null) {
                callback.onError(action);
            } else if (((CatalogResponse) response.body()).isSuccessful()) {
                callback.onSuccess(action, response.body());
            } else {
                callback.onError(action, response.body());
            }
        }
    }
}
