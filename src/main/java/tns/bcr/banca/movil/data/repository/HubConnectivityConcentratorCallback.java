/*
 * Maps a Retrofit result for a connectivity concentrator request onto the HelperCallback for the
 * stored action. HTTP success, a present body and the body's own success flag lead to onSuccess.
 * Otherwise the body is checked with HelperRepository.validateSessionResponse. If it is accepted,
 * the error carries the body only when its description is set.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.ConnectivityConcentratorResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class HubConnectivityConcentratorCallback implements Callback<ConnectivityConcentratorResponse>{

    final HubConnectivityRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public HubConnectivityConcentratorCallback(HubConnectivityRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // The failure is recorded first and then reported as an error without a body.
        ExceptionManager.recordException((Exception) t);
        callback.onError(action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.raw().isSuccessful()
                && response.body() != null
                && ((ConnectivityConcentratorResponse)response.body()).isSuccessful()) {
            callback.onSuccess(action, response.body());
        } else if (HelperRepository.validateSessionResponse(
                (BaseResponse) response.body())) {
            if(response.body() != null && ((ConnectivityConcentratorResponse)response.body()).getDescription() != null){
                callback.onError(action, response.body());
            }else {
                callback.onError(action);
            }
        } else {
            // A body rejected by the session check still produces an error callback, without the
            // body.
            callback.onError(action);
        }
    }
}
