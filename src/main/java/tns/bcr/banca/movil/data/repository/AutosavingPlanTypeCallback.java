/*
 * Turns the outcome of an automatic-saving plan-type call into HelperCallback reports, each tagged
 * with the action given at construction. Transport failures are recorded with ExceptionManager and
 * reported with the action alone, while received replies are sorted in onResponse.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AutomaticSavinPLanTypeResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class AutosavingPlanTypeCallback implements Callback<AutomaticSavinPLanTypeResponse> {
    final AutosavingRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public AutosavingPlanTypeCallback(AutosavingRepository repository, HelperCallback callback, ActionEnum action) {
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
        // Success needs a non-null body with isSuccessful set and non-null data; the HTTP status
        // is not part of the test. For anything else the body, which may be null, is checked by
        // validateSessionResponse, and onError with the body is sent only when it returns true.
        if (response.body() != null && ((AutomaticSavinPLanTypeResponse) response.body()).isSuccessful() && ((AutomaticSavinPLanTypeResponse) response.body()).getData() != null) {
            callback.onSuccess(action, response.body());
        } else if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
            callback.onError(action, response.body());
        }
    }
}
