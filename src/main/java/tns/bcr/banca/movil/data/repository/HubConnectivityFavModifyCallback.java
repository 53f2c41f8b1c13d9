/*
 * Delivers the result of a request that modifies a hub favorite to a HelperCallback for the stored
 * action. A successful HTTP status, a present body and the body's own success flag give onSuccess.
 * Otherwise the body goes to onError only when HelperRepository.validateSessionResponse accepts
 * it. A rejected body ends the call with no notification.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.HubConnFavModifyResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class HubConnectivityFavModifyCallback implements Callback<HubConnFavModifyResponse> {

    final HubConnectivityRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public HubConnectivityFavModifyCallback(HubConnectivityRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Transport failures are recorded and reported as an error with no body.
        ExceptionManager.recordException((Exception) t);
        callback.onError(action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.raw().isSuccessful()
                && response.body() != null
                && ((HubConnFavModifyResponse)response.body()).isSuccessful()) {
            callback.onSuccess(action, response.body());
        } else if (HelperRepository.validateSessionResponse(
                (BaseResponse) response.body())) {
            callback.onError(action, response.body());
        }
    }
}
