/*
 * Converts the password change reply into one HelperCallback call under the stored action. It
 * calls onSuccess when the raw HTTP status is 2xx and the body says successful, and onError with
 * the body when the body has a description. Otherwise it calls onError with the action, which is
 * also what follows a recorded transport failure.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.PswChangeResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class PswChangeCallback implements Callback<PswChangeResponse> {
    final UserRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public PswChangeCallback(UserRepository _repository, HelperCallback _callback, ActionEnum _action) {
        repository = _repository;
        callback = _callback;
        action = _action;
    }

    @Override
    public void onResponse(Call<PswChangeResponse> call, Response<PswChangeResponse> response) {
        PswChangeResponse pswChangeResponse = response.body();
        if (response.raw().isSuccessful() && pswChangeResponse != null && pswChangeResponse.isSuccessful()) {
            // Reached only when all three success tests in the condition above hold.
            callback.onSuccess(this.action, pswChangeResponse);
        } else if (pswChangeResponse != null && pswChangeResponse.getDescription() != null) {
            // A body is only present on 2xx replies, so this is a reply the server marked as
            // failed, with a message.
            callback.onError(this.action, pswChangeResponse);
        } else {
            // A missing body or a null description leaves the caller only the action.
            callback.onError(this.action);
        }

    }

    @Override
    public void onFailure(Call<PswChangeResponse> call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        callback.onError(this.action);
    }
}
