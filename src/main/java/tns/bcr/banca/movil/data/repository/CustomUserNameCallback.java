/*
 * Turns the reply of the custom user name call into one HelperCallback call tagged with the stored
 * action. It reports success when the HTTP status is 2xx and the body's own flag is set, and an
 * error carrying the body when the body has a description. Every other case, including a transport
 * failure, which is recorded first, is an error with just the action.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.CustomUserNameResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class CustomUserNameCallback implements Callback<CustomUserNameResponse> {
    final UserRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public CustomUserNameCallback(UserRepository _repository, HelperCallback _callback, ActionEnum _action) {
        repository = _repository;
        callback = _callback;
        action = _action;
    }

    @Override
    public void onResponse(Call<CustomUserNameResponse> call, Response<CustomUserNameResponse> response) {
        CustomUserNameResponse customUserNameResponse = response.body();
        // A 2xx reply whose body flag is false is not success; it moves on to the description
        // test.
        if (response.raw().isSuccessful() && customUserNameResponse != null && customUserNameResponse.isSuccessful()) {
            callback.onSuccess(this.action, customUserNameResponse);
        } else if (customUserNameResponse != null && customUserNameResponse.getDescription() != null) {
            callback.onError(this.action, customUserNameResponse);
        } else {
            // Covers a missing body, as Retrofit gives for non-2xx replies, and a body with a null
            // description.
            callback.onError(this.action);
        }

    }

    @Override
    public void onFailure(Call<CustomUserNameResponse> call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        callback.onError(this.action);
    }
}
