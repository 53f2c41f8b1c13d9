/*
 * Sends the result of the user recovery apply call to a HelperCallback tagged with the stored
 * action. Success needs both a 2xx HTTP status and the body's success flag, and a failed body
 * carrying a description goes back with onError. In every other case, including a transport
 * failure recorded first, onError gets only the action.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.RecoverUserApplyResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class RecoverUserApplyCallback implements Callback<RecoverUserApplyResponse> {
    final UserRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public RecoverUserApplyCallback(UserRepository _repository, HelperCallback _callback, ActionEnum _action) {
        repository = _repository;
        callback = _callback;
        action = _action;
    }

    @Override
    public void onResponse(Call<RecoverUserApplyResponse> call, Response<RecoverUserApplyResponse> response) {
        RecoverUserApplyResponse recoverUserApplyResponse = response.body();
        if (response.raw().isSuccessful() && recoverUserApplyResponse != null && recoverUserApplyResponse.isSuccessful()) {
            // Only this branch calls onSuccess; each other path calls one of the two onError
            // forms.
            callback.onSuccess(this.action, recoverUserApplyResponse);
        } else if (recoverUserApplyResponse != null && recoverUserApplyResponse.getDescription() != null) {
            // The body is non-null here only for a 2xx reply, as Retrofit leaves it null
            // otherwise, so this is a server-reported failure.
            callback.onError(this.action, recoverUserApplyResponse);
        } else {
            // Covers a null body and a body with a null description.
            callback.onError(this.action);
        }

    }

    @Override
    public void onFailure(Call<RecoverUserApplyResponse> call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        callback.onError(this.action);
    }
}
