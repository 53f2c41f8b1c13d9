/*
 * Reports the outcome of a save call to a HelperCallback for the stored action. The HTTP status is
 * not examined. The body first goes through HelperRepository.validateSessionResponse, and only
 * then does its own success flag choose between onSuccess and onError with the body. When
 * validation rejects the body, no callback is made.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class HubConnectivityBaseSaveCallback implements Callback<BaseResponse>{

    final HubConnectivityRepository repository;
    final HelperCallback callback;
    final ActionEnum actionEnum;

    public HubConnectivityBaseSaveCallback(HubConnectivityRepository repository, HelperCallback callback, ActionEnum actionEnum) {
        this.repository = repository;
        this.callback = callback;
        this.actionEnum = actionEnum;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        callback.onError(actionEnum);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            if (HelperRepository.validateSessionResponse(
                    (BaseResponse) response.body())) {
                if(((BaseResponse)response.body()).isSuccessful()){
                    callback.onSuccess(actionEnum, response.body());
                }else{
                    callback.onError(actionEnum, response.body());
                }
            }
        } catch (Exception e){
            // Any exception in the check, such as a null body reaching isSuccessful, is recorded
            // and reported as an error without a body.
            ExceptionManager.recordException(e);
            callback.onError(actionEnum);
        }
    }
}
