/*
 * Reports the biometric registration reply to a HelperCallback using the action named actionEnum.
 * A 2xx reply whose body is flagged successful calls onSuccess, and a failed body with a
 * description is handed to onError. Otherwise onError gets the action alone, as it also does after
 * a transport failure, which is recorded first.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.RegisterBiometryResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class RegisterBiometryCallback implements Callback<RegisterBiometryResponse> {
    final UserRepository repository;
    final HelperCallback callback;
    final ActionEnum actionEnum;

    public RegisterBiometryCallback(UserRepository _repository, HelperCallback _callback, ActionEnum actionEnum) {
        this.repository = _repository;
        this.callback = _callback;
        this.actionEnum = actionEnum;
    }

    @Override
    public void onResponse(Call<RegisterBiometryResponse> call, Response<RegisterBiometryResponse> response) {
        RegisterBiometryResponse registerBiometryResponse = response.body();
        // All three tests are needed: raw status 2xx, body present, and the body's own success
        // flag.
        if (response.raw().isSuccessful() && registerBiometryResponse != null && registerBiometryResponse.isSuccessful()) {
            this.callback.onSuccess(actionEnum, registerBiometryResponse);
        } else {
            if (registerBiometryResponse != null && registerBiometryResponse.getDescription() != null) {
                // Only a 2xx reply has a body in Retrofit, so this is a failure the server
                // described.
                this.callback.onError(actionEnum, registerBiometryResponse);
            } else {
                // No body, as on any non-2xx reply, or no description.
                this.callback.onError(actionEnum);
            }
        }
    }

    @Override
    public void onFailure(Call<RegisterBiometryResponse> call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        // The throwable is recorded before the caller is told, so the record exists even if the
        // caller's handling throws.
        this.callback.onError(actionEnum);

    }
}
