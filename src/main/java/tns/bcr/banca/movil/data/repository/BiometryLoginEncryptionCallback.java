/*
 * Receives the outcome of an encryption step and, on either outcome, sends the biometric login
 * request through ManagerAPI. It then reports the reply to a HelperCallback, tagged with the
 * action given at construction. onResult puts the ciphered data into the request as its signed
 * nonce, or an empty string when none arrived, and onError puts an empty string. Both then enqueue
 * the same call and sort the reply into success, error with the body, or error with only the
 * action. The request is shared and changed in place, so it carries the nonce set by the last
 * handler that ran.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.EncryptionCallback;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.BiometryLoginRequest;
import tns.bcr.banca.movil.data.response.BiometryLoginResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class BiometryLoginEncryptionCallback implements EncryptionCallback {
    final UserRepository repository;
    final BiometryLoginRequest finalRequest;
    final ActionEnum action;
    final HelperCallback callback;

    public BiometryLoginEncryptionCallback(UserRepository _repository, BiometryLoginRequest _finalRequest, ActionEnum _action, HelperCallback _callback) {
        repository = _repository;
        finalRequest = _finalRequest;
        action = _action;
        callback = _callback;
    }

    @Override
    public void onError(Throwable e) {
        // A failed encryption does not stop the login: the request still goes out, only with an
        // empty signed nonce.
        finalRequest.setSignedNonce("");
        // The anonymous callback below reads these final locals; they refer to the same objects as
        // the fields.
        final BiometryLoginRequest _loginRequest = this.finalRequest;
        final ActionEnum _action = this.action;
        final HelperCallback _callback = this.callback;

        ManagerAPI.getBCRServiceAPI().biometryLogin(_loginRequest).enqueue(new Callback<BiometryLoginResponse>() {
            @Override
            public void onResponse(Call<BiometryLoginResponse> call, Response<BiometryLoginResponse> response) {
                BiometryLoginResponse biometryLoginResponse = response.body();
                // Success needs a 2xx status on the raw response, a non-null body and the body's
                // own success flag; a 200 whose body reports failure falls to the next branch.
                if (response.raw().isSuccessful() && biometryLoginResponse != null && biometryLoginResponse.isSuccessful()) {
                    _callback.onSuccess(_action, biometryLoginResponse);
                } else if (biometryLoginResponse != null && biometryLoginResponse.getDescription() != null) {
                    // Retrofit leaves body() null for non-2xx replies, so this branch sees 2xx
                    // bodies with a false success flag and a description the caller can show.
                    _callback.onError(_action, biometryLoginResponse);
                } else {
                    _callback.onError(_action);
                }
            }

            @Override
            public void onFailure(Call<BiometryLoginResponse> call, Throwable t) {
                // No HTTP reply at all: the throwable is recorded and the caller gets the action
                // alone.
                ExceptionManager.recordException((Exception) t);
                _callback.onError(_action);
            }
        });
    }

    @Override
    public void onResult(String _cipheredData) {
        // Null and empty ciphered data both end as an empty nonce, the same request onError would
        // send.
        if (_cipheredData != null && !_cipheredData.isEmpty()) {
            finalRequest.setSignedNonce(_cipheredData);
        } else {
            finalRequest.setSignedNonce("");
        }

        final BiometryLoginRequest _loginRequest = this.finalRequest;
        final ActionEnum _action = this.action;
        final HelperCallback _callback = this.callback;

        // The reply mapping here repeats the one in onError, so a change to one should be made to
        // both.
        ManagerAPI.getBCRServiceAPI().biometryLogin(_loginRequest).enqueue(new Callback<BiometryLoginResponse>() {
            @Override
            public void onResponse(Call<BiometryLoginResponse> call, Response<BiometryLoginResponse> response) {
                BiometryLoginResponse biometryLoginResponse = response.body();
                if (response.raw().isSuccessful() && biometryLoginResponse != null && biometryLoginResponse.isSuccessful()) {
                    _callback.onSuccess(_action, biometryLoginResponse);
                } else if (biometryLoginResponse != null && biometryLoginResponse.getDescription() != null) {
                    _callback.onError(_action, biometryLoginResponse);
                } else {
                    _callback.onError(_action);
                }
            }

            @Override
            public void onFailure(Call<BiometryLoginResponse> call, Throwable t) {
                ExceptionManager.recordException((Exception) t);
                _callback.onError(_action);
            }
        });
    }
}
