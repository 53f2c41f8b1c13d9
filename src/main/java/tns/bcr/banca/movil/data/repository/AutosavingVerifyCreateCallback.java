/*
 * Turns the outcome of an automatic-saving create-verification call into HelperCallback reports,
 * each tagged with the action given at construction. Transport failures are recorded with
 * ExceptionManager and reported with the action alone, while received replies are sorted in
 * onResponse.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AutomaticSavingVerifyCreateResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class AutosavingVerifyCreateCallback implements Callback<AutomaticSavingVerifyCreateResponse> {
    final AutosavingRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public AutosavingVerifyCreateCallback(AutosavingRepository repository, HelperCallback callback, ActionEnum action) {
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
        // Success needs a non-null body whose isSuccessful flag is set and whose data is non-null,
        // whatever the HTTP status. Otherwise the body, null or not, is checked by
        // validateSessionResponse, and onError carrying it is sent only when that returns true,
        // leaving other rejections unreported.
        if (response.body() != null && ((AutomaticSavingVerifyCreateResponse) response.body()).isSuccessful() && ((AutomaticSavingVerifyCreateResponse) response.body()).getData() != null) {
            callback.onSuccess(action, response.body());
        } else if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
            callback.onError(action, response.body());
        }
    }
}
