/*
 * Handles the result of a connectivity payment-apply call for the CSC3 variant, forwarding it to a
 * HelperCallback under the stored ActionEnum. The session check comes before the success flag, so
 * even a successful body must pass validateSessionResponse before reaching onSuccess. Network
 * failures are logged and sent without a body, and exceptions during handling are logged and sent
 * with the body.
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

class ConnectivityPaymentCSC3ApplyCallback implements Callback<ConnectivityConcentratorResponse> {

    final ConnectivityConcentratorRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public ConnectivityPaymentCSC3ApplyCallback(ConnectivityConcentratorRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // After logging, the body-less onError overload is used because the call produced no
        // response.
        ExceptionManager.recordException((Exception) t);
        this.callback.onError(this.action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // When this returns false, the method ends without notifying the listener.
            if (HelperRepository.validateSessionResponse((BaseResponse) response.body())){
                // Reading isSuccessful on a null body, as after a non-2xx status, throws
                // NullPointerException. The catch converts it into onError(action, null).
                if (((ConnectivityConcentratorResponse) response.body()).isSuccessful())
                    this.callback.onSuccess(this.action, response.body());
                else {
                    this.callback.onError(this.action, response.body());
                }
            }
        } catch (Exception ex){
            // Exceptions thrown by the listener callbacks inside the try also land here. Each one
            // produces another onError call with the same body.
            ExceptionManager.recordException(ex);
            this.callback.onError(this.action, response.body());

        }
    }
}
