/*
 * Reports the security factor validation reply to a HelperCallback. A missing body gives an error
 * with the action, and a body rejected by validateSessionResponse ends the call with no
 * HelperCallback call. Otherwise the body's own success flag alone picks onSuccess or onError, and
 * the body is passed either way. A transport failure logs a response entry through
 * FirebaseManager, records the throwable and reports the action alone.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.ValidateUserSecurityFactorDataResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.FirebaseManager;

class ValidateUserSecurityFactorCallback implements Callback<ValidateUserSecurityFactorDataResponse> {
    final UserRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public ValidateUserSecurityFactorCallback(UserRepository _repository, HelperCallback _callback, ActionEnum _action) {
        repository = _repository;
        callback = _callback;
        action = _action;
    }

    @Override
    public void onResponse(Call<ValidateUserSecurityFactorDataResponse> call, Response<ValidateUserSecurityFactorDataResponse> response) {
        ValidateUserSecurityFactorDataResponse validateUserSecurityFactorResponse = null;
        // The raw HTTP status is never read; since Retrofit's body() is null for non-2xx replies,
        // those end here with a bare error.
        if (response != null && response.body() != null) {
            validateUserSecurityFactorResponse = response.body();
        } else {
            callback.onError(this.action);
            return;
        }

        // A false result returns silently, without any HelperCallback call.
        if (!HelperRepository.validateSessionResponse(validateUserSecurityFactorResponse)) {
            return;
        }

        if (validateUserSecurityFactorResponse.isSuccessful()) {
            callback.onSuccess(this.action, validateUserSecurityFactorResponse);
            return;
        }
        // Any body not flagged successful comes back with the error, even one without a
        // description.
        callback.onError(this.action, validateUserSecurityFactorResponse);
    }

    @Override
    public void onFailure(Call<ValidateUserSecurityFactorDataResponse> call, Throwable t) {
        // Logged with the CALL_API_RESPONSE code and a null response, before the exception is
        // recorded.
        FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), null);
        ExceptionManager.recordException((Exception) t);
        callback.onError(this.action);
    }
}
