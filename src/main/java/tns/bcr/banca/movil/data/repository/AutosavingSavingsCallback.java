/*
 * Turns the outcome of an automatic-savings list call into HelperCallback reports, each tagged
 * with the action given at construction. Transport failures are recorded with ExceptionManager and
 * reported with the action alone, while received replies are sorted in onResponse.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AutomaticSavingsResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class AutosavingSavingsCallback implements Callback<AutomaticSavingsResponse> {
    final AutosavingRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public AutosavingSavingsCallback(AutosavingRepository repository, HelperCallback callback, ActionEnum action) {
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
        // Success here means an HTTP success status, a non-null body and a code other than "99";
        // the body's isSuccessful flag and data are not consulted. A body with code "99" falls
        // through to validateSessionResponse, which decides whether onError is sent.
        if (response.isSuccessful() && response.body() != null && !((AutomaticSavingsResponse) response.body()).getCode().equals("99")) {
            callback.onSuccess(action, response.body());
        } else if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
            callback.onError(action, response.body());
        }
    }
}
