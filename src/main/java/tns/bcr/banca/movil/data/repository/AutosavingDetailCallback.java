/*
 * Turns the outcome of an automatic-saving detail call into HelperCallback reports, each tagged
 * with the action given at construction. Transport failures are recorded with ExceptionManager and
 * reported with the action alone, while received replies are sorted in onResponse.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AutomaticSavingDetailResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class AutosavingDetailCallback implements Callback<AutomaticSavingDetailResponse> {
    final AutosavingRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public AutosavingDetailCallback(AutosavingRepository repository, HelperCallback callback, ActionEnum action) {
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
        // Success needs a non-null body, its isSuccessful flag set and non-null data; HTTP status
        // is not consulted. A failing body, even null, is given to validateSessionResponse, and
        // the caller hears onError with that body only on a true result, otherwise nothing is
        // reported.
        if (response.body() != null && ((AutomaticSavingDetailResponse) response.body()).isSuccessful() && ((AutomaticSavingDetailResponse) response.body()).getData() != null) {
            callback.onSuccess(action, response.body());
        } else if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
            callback.onError(action, response.body());
        }
    }
}
