/*
 * Handles the Retrofit result of a save-favourite request and reports it to a HelperCallback,
 * tagging each report with the ActionEnum given at construction. A transport failure is recorded
 * and reported through onError(action) with no body. A response must first pass session
 * validation; its isSuccessful flag then picks between onSuccess and onError, and both receive the
 * body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.HubConnFavSaveResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class HubConnectivityFavSaveCallback implements Callback<HubConnFavSaveResponse> {

    final HubConnectivityRepository repository;
    final HelperCallback callback;
    final ActionEnum actionEnum;

    public HubConnectivityFavSaveCallback(HubConnectivityRepository repository, HelperCallback callback, ActionEnum actionEnum) {
        this.repository = repository;
        this.callback = callback;
        this.actionEnum = actionEnum;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // The cast requires the Throwable to be an Exception for it to be recorded.
        ExceptionManager.recordException((Exception) t);
        callback.onError(actionEnum);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The flag is set just before each callback call, so an exception thrown from inside
        // onSuccess or onError is not reported a second time.
        boolean notified = false;
        try {
            // When validation returns false, no callback method is called at all.
            if (HelperRepository.validateSessionResponse(
                    (BaseResponse) response.body())) {
                if(((HubConnFavSaveResponse)response.body()).isSuccessful()){
                    notified = true;
                    callback.onSuccess(actionEnum, response.body());
                }else{
                    notified = true;
                    callback.onError(actionEnum, response.body());
                }
            }
        } catch (Exception e){
            // Any exception in this block is recorded; it is reported with the body attached
            // only if no callback method has been called yet.
            ExceptionManager.recordException(e);
            if (!notified) {
                callback.onError(actionEnum, response.body());
            }
        }
    }
}
