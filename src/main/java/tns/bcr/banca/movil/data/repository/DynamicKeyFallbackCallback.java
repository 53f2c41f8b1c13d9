/*
 * Uses the same mapping as the dynamic key callback, except that a body rejected by
 * validateSessionResponse still yields an error with the action. Each reply and each transport
 * failure therefore ends in one HelperCallback call. Success requires a 2xx status and the body's
 * success flag, and a described failure that passes the session check comes back with its body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.DynamicKeyResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class DynamicKeyFallbackCallback implements Callback<DynamicKeyResponse> {
    final UserRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public DynamicKeyFallbackCallback(UserRepository _repository, HelperCallback _callback, ActionEnum _action) {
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
            // The session check decides only whether the body travels with the error; either way
            // onError is called.
            if (HelperRepository.validateSessionResponse(dynamicKeyResponse)) {
                callback.onError(this.action, dynamicKeyResponse);
            } else {
                callback.onError(this.action);
            }
        } else {
            // No body, as for non-2xx replies, or a body with no description.
            callback.onError(this.action);
        }

    }

    @Override
    public void onFailure(Call<DynamicKeyResponse> call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        // Transport failures report onError with this.action, like the other error paths.
        callback.onError(this.action);
    }
}
