/*
 * Handles the custom user name reply in a stricter order. A missing body ends in a plain error,
 * then validateSessionResponse may end the call silently, then success is tested. After that, only
 * a body with the UPDATE_USERNAME_ERROR code and data is passed back on error. The HTTP status is
 * looked at only in the success test, and each path makes at most one HelperCallback call.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.CustomUserNameResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.AppCodeEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class CustomUserNameErrorCallback implements Callback<CustomUserNameResponse> {
    final UserRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public CustomUserNameErrorCallback(UserRepository _repository, HelperCallback _callback, ActionEnum _action) {
        repository = _repository;
        callback = _callback;
        action = _action;
    }

    @Override
    public void onResponse(Call<CustomUserNameResponse> call, Response<CustomUserNameResponse> response) {
        CustomUserNameResponse customUserNameResponse = null;
        // Retrofit gives a null body for non-2xx replies, so those end here with the action alone.
        if (response != null && response.body() != null) {
            customUserNameResponse = response.body();
        } else {
            callback.onError(this.action);
            return;
        }

        // When validateSessionResponse returns false the method returns with no HelperCallback
        // call at all, so the caller hears nothing for this reply.
        if (!HelperRepository.validateSessionResponse(customUserNameResponse)) {
            return;
        }

        if (response.raw().isSuccessful() && customUserNameResponse.isSuccessful()) {
            callback.onSuccess(this.action, customUserNameResponse);
            return;
        }

        // The code is matched ignoring case. Unlike sibling callbacks the description is not
        // checked, and a body with this code but null data gets the plain error below.
        if (customUserNameResponse.getCode().equalsIgnoreCase(AppCodeEnum.UPDATE_USERNAME_ERROR.getCode()) && customUserNameResponse.getData() != null) {
            callback.onError(this.action, customUserNameResponse);
            return;
        }
        callback.onError(this.action);
    }

    @Override
    public void onFailure(Call<CustomUserNameResponse> call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        callback.onError(this.action);
    }
}
