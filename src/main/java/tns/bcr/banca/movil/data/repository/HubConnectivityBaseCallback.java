/*
 * Turns a Retrofit result for a BaseResponse into a HelperCallback notification tagged with the
 * stored action. A reply succeeds only when the HTTP status is successful, the body is present and
 * the body itself reports success. Anything else becomes an error. The error carries the body only
 * when HelperRepository.validateSessionResponse accepts it and its description is non-null.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class HubConnectivityBaseCallback implements Callback<BaseResponse>{

    final HubConnectivityRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public HubConnectivityBaseCallback(HubConnectivityRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Transport failures are recorded before the caller hears of them, with the Throwable cast
        // to Exception for the recorder.
        ExceptionManager.recordException((Exception) t);
        callback.onError(action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.raw().isSuccessful()
                && response.body() != null
                && ((BaseResponse)response.body()).isSuccessful()) {
            callback.onSuccess(action, response.body());
        } else if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
            // For example, HTTP 200 with a body whose isSuccessful is false and whose description
            // is set passes the body on. If the description is null, only the action is reported.
            if(response.body() != null && ((BaseResponse)response.body()).getDescription() != null){
                callback.onError(action, response.body());
            }else {
                callback.onError(action);
            }
        } else {
            callback.onError(action);
        }
    }

}
