/*
 * Maps the reply of a version check onto a HelperCallback. A 2xx status with a body flagged
 * successful goes to onSuccess, and a body with a description goes to onError with that body.
 * Anything else goes to onError with only the action, and transport failures are recorded first.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.CheckVersionBaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class CheckVersionCallback implements Callback<CheckVersionBaseResponse> {
    final UserRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public CheckVersionCallback(UserRepository _repository, HelperCallback _callback, ActionEnum _action) {
        repository = _repository;
        callback = _callback;
        action = _action;
    }

    @Override
    public void onResponse(Call<CheckVersionBaseResponse> call, Response<CheckVersionBaseResponse> response) {
        CheckVersionBaseResponse checkVersionResponse = response.body();
        // All three tests must pass; body() is null for non-2xx replies, so a failing status also
        // fails the null test.
        if (response.raw().isSuccessful() && checkVersionResponse != null && checkVersionResponse.isSuccessful()) {
            callback.onSuccess(this.action, checkVersionResponse);
        } else if (checkVersionResponse != null && checkVersionResponse.getDescription() != null) {
            callback.onError(this.action, checkVersionResponse);
        } else {
            callback.onError(this.action);
        }

    }

    @Override
    public void onFailure(Call<CheckVersionBaseResponse> call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        // This path reports ActionEnum.DEFAULT, not the stored action, so a caller keyed on the
        // action sees transport failures under DEFAULT.
        callback.onError(ActionEnum.DEFAULT);
    }
}
