/*
 * Retrofit callback for dynamic data entry replies that reports through HelperCallback with the
 * stored action. It first passes the body to HelperRepository.validateSessionResponse, and only
 * then checks the body's own success flag to choose between onSuccess and onError with the body.
 * Transport failures, and any exception thrown while handling a reply, are recorded and sent to
 * onError without a body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DynamicDataEntryResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class DynamicDataEntryCallback implements Callback<DynamicDataEntryResponse> {
    final DynamicDataEntryRespository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public DynamicDataEntryCallback(DynamicDataEntryRespository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        ExceptionManager.recordException((Exception) throwable);
        callback.onError(action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // The HTTP status is never checked here. If the session check returns false, neither
            // success nor error is reported for this reply.
            if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
                if (((DynamicDataEntryResponse) response.body()).isSuccessful()) {
                    callback.onSuccess(action, response.body());
                } else {
                    callback.onError(action, response.body());
                }
            }
        } catch (Exception exception) {
            // If the session check passes on a null body, the isSuccessful call throws, and this
            // catch turns that into a plain onError.
            ExceptionManager.recordException(exception);
            callback.onError(action);
        }
    }
}
