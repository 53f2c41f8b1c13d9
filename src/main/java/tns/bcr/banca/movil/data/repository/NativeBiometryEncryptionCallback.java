/*
 * Completes a native biometric login after an encryption step has reported back. onResult sets the
 * ciphered data as the request's signed nonce, or an empty string when the data is null or empty,
 * and onError sets an empty string. Either way the nativeBiometryLogin call is then enqueued. Its
 * reply becomes one HelperCallback call under the stored action: success, error with a described
 * body, or error with the action alone. The request passed in is modified in place, so a caller
 * that reuses it sees the nonce written here.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.EncryptionCallback;
import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.NativeBiometryLoginRequest;
import tns.bcr.banca.movil.data.response.NativeBiometryLoginResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class NativeBiometryEncryptionCallback implements EncryptionCallback {
    final UserRepository repository;
    final NativeBiometryLoginRequest request;
    final ActionEnum action;
    final HelperCallback callback;

    public NativeBiometryEncryptionCallback(UserRepository _repository, NativeBiometryLoginRequest _request, ActionEnum _action, HelperCallback _callback) {
        repository = _repository;
        request = _request;
        action = _action;
        callback = _callback;
    }

    @Override
    public void onError(Throwable e) {
        // An encryption error still sends the login; the server receives an empty signed nonce
        // instead of ciphered data.
        request.setSignedNonce("");

        // Final locals read by the anonymous callback; they point to the same objects as the
        // fields.
        final NativeBiometryLoginRequest _request = this.request;
        final ActionEnum _action = this.action;
        final HelperCallback _callback = this.callback;

        ManagerAPI.getBCRServiceAPI().nativeBiometryLogin(_request).enqueue(new Callback<NativeBiometryLoginResponse>() {
            @Override
            public void onResponse(Call<NativeBiometryLoginResponse> call, Response<NativeBiometryLoginResponse> response) {
                NativeBiometryLoginResponse nativeBiometryLoginResponse = response.body();
                // Needs a 2xx raw status, a body and the body's own success flag; for example, a
                // 200 whose body is flagged unsuccessful is not a success.
                if (response.raw().isSuccessful() && nativeBiometryLoginResponse != null && nativeBiometryLoginResponse.isSuccessful()) {
                    _callback.onSuccess(_action, nativeBiometryLoginResponse);
                } else if (nativeBiometryLoginResponse != null && nativeBiometryLoginResponse.getDescription() != null) {
                    // Only 2xx replies carry a body in Retrofit, so this is a 2xx failure with a
                    // description to show.
                    _callback.onError(_action, nativeBiometryLoginResponse);
                } else {
                    _callback.onError(_action);
                }
            }

            @Override
            public void onFailure(Call<NativeBiometryLoginResponse> call, Throwable t) {
                // A transport failure, with no reply, is recorded and reported with the action
                // alone.
                ExceptionManager.recordException((Exception) t);
                _callback.onError(_action);
            }
        });
    }

    @Override
    public void onResult(String _cipheredData) {
        // Both a null and an empty string lead to the empty nonce that onError also sends.
        if (_cipheredData != null && !_cipheredData.isEmpty()) {
            request.setSignedNonce(_cipheredData);
        } else {
            request.setSignedNonce("");
        }

        final NativeBiometryLoginRequest _request = this.request;
        final ActionEnum _action = this.action;
        final HelperCallback _callback = this.callback;

        // The reply mapping repeats the one in onError, so the two must be kept in step.
        ManagerAPI.getBCRServiceAPI().nativeBiometryLogin(_request).enqueue(new Callback<NativeBiometryLoginResponse>() {
            @Override
            public void onResponse(Call<NativeBiometryLoginResponse> call, Response<NativeBiometryLoginResponse> response) {
                NativeBiometryLoginResponse nativeBiometryLoginResponse = response.body();
                if (response.raw().isSuccessful() && nativeBiometryLoginResponse != null && nativeBiometryLoginResponse.isSuccessful()) {
                    _callback.onSuccess(_action, nativeBiometryLoginResponse);
                } else if (nativeBiometryLoginResponse != null && nativeBiometryLoginResponse.getDescription() != null) {
                    _callback.onError(_action, nativeBiometryLoginResponse);
                } else {
                    _callback.onError(_action);
                }
            }

            @Override
            public void onFailure(Call<NativeBiometryLoginResponse> call, Throwable t) {
                ExceptionManager.recordException((Exception) t);
                _callback.onError(_action);
            }
        });
    }
}
