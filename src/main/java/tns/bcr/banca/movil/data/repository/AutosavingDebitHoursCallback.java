/*
 * Turns the outcome of a debit-hours call into HelperCallback reports, each tagged with the action
 * given at construction. Transport failures are recorded with ExceptionManager and reported with
 * the action alone, while received replies are sorted in onResponse.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DebitHoursResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class AutosavingDebitHoursCallback implements Callback<DebitHoursResponse> {
    final AutosavingRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public AutosavingDebitHoursCallback(AutosavingRepository repository, HelperCallback callback, ActionEnum action) {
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
        DebitHoursResponse body;
        // Unlike the catalog check, this needs an HTTP success status and a body with isSuccessful
        // set, but not non-null data. The body is assigned inside the condition so later checks
        // see it. Otherwise onError with the body fires only if validateSessionResponse returns
        // true.
        if (response.isSuccessful() && (body = (DebitHoursResponse) response.body()) != null && body.isSuccessful()) {
            callback.onSuccess(action, response.body());
        } else if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
            callback.onError(action, response.body());
        }
    }
}
