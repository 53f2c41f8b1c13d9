/*
 * Turns the outcome of an automatic-saving creation call into HelperCallback reports, each tagged
 * with the action given at construction. Transport failures are recorded with ExceptionManager and
 * reported with the action alone, while received replies are sorted in onResponse.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AutomaticSavingsCreateResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class AutosavingCreateCallback implements Callback<AutomaticSavingsCreateResponse> {
    final AutosavingRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public AutosavingCreateCallback(AutosavingRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        callback.onError(action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Success needs a non-null body with its isSuccessful flag set and non-null data; the HTTP
        // status code itself is ignored. Other bodies, including null, are passed to
        // validateSessionResponse, and only a true result leads to onError with the body, so a
        // rejected reply can end with no callback at all.
        if (response.body() != null && ((AutomaticSavingsCreateResponse) response.body()).isSuccessful() && ((AutomaticSavingsCreateResponse) response.body()).getData() != null) {
            callback.onSuccess(action, response.body());

        } else if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
            callback.onError(action, response.body());
        }
    }
}
