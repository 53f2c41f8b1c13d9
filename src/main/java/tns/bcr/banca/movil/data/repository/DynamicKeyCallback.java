/*
 * Reports the reply of the dynamic key request to a HelperCallback. Success needs a 2xx status and
 * a body flagged successful. A failed body with a description is returned on error only after
 * validateSessionResponse accepts it. A missing body or description, or a transport failure,
 * yields an error with just the action.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class DynamicKeyCallback implements Callback<DynamicKeyResponse> {
    final UserRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public DynamicKeyCallback(UserRepository _repository, HelperCallback _callback, ActionEnum _action) {
        repository = _repository;
        callback = _callback;
        action = _action;
    }

    @Override
    public void onResponse(Call<DynamicKeyResponse> call, Response<DynamicKeyResponse> response) {
        DynamicKeyResponse dynamicKeyResponse = response.body();
        if (response.raw().isSuccessful() && dynamicKeyResponse != null && dynamicKeyResponse.isSuccessful()) {
            callback.onSuccess(this.action, dynamicKeyResponse);
        } else if (dynamicKeyResponse != null && dynamicKeyResponse.getDescription() != null) {
            // If validateSessionResponse returns false, this branch makes no HelperCallback call,
            // so the caller hears nothing for this reply.
            if (HelperRepository.validateSessionResponse(dynamicKeyResponse)) {
                callback.onError(this.action, dynamicKeyResponse);
            }
        } else {
            // Reached when the body is null, as for any non-2xx reply, or has no description.
            callback.onError(this.action);
        }

    }

    @Override
    public void onFailure(Call<DynamicKeyResponse> call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        callback.onError(this.action);
    }
}
