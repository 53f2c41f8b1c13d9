/*
 * Maps the virtual key OTP check reply onto a HelperCallback. Success needs a 2xx status and the
 * body's success flag. A failed body with a description is passed on only when
 * validateSessionResponseDefaultTitle returns true, and otherwise nothing is called. A missing
 * body, a missing description or a transport failure gives an error with the action alone.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.VirtualKeyCheckOTPResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class VirtualKeyCheckOtpCallback implements Callback<VirtualKeyCheckOTPResponse> {
    final UserRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public VirtualKeyCheckOtpCallback(UserRepository _repository, HelperCallback _callback, ActionEnum _action) {
        repository = _repository;
        callback = _callback;
        action = _action;
    }

    @Override
    public void onResponse(Call<VirtualKeyCheckOTPResponse> call, Response<VirtualKeyCheckOTPResponse> response) {
        VirtualKeyCheckOTPResponse virtualKeyCheckOtpResponse = response.body();
        if (response.raw().isSuccessful() && virtualKeyCheckOtpResponse != null && virtualKeyCheckOtpResponse.isSuccessful()) {
            callback.onSuccess(this.action, virtualKeyCheckOtpResponse);
        } else if (virtualKeyCheckOtpResponse != null && virtualKeyCheckOtpResponse.getDescription() != null) {
            // Uses validateSessionResponseDefaultTitle rather than validateSessionResponse; a
            // false result means no HelperCallback call for this reply.
            if (HelperRepository.validateSessionResponseDefaultTitle(virtualKeyCheckOtpResponse)) {
                callback.onError(this.action, virtualKeyCheckOtpResponse);
            }
        } else {
            // Reached for a null body, as on any non-2xx reply, or a body with no description.
            callback.onError(this.action);
        }

    }

    @Override
    public void onFailure(Call<VirtualKeyCheckOTPResponse> call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        // The throwable is recorded first, then the caller is told with the action alone.
        callback.onError(this.action);
    }
}
