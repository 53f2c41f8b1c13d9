/*
 * Delivers the result of a connectivity pending-items call to a HelperCallback, tagged with the
 * stored ActionEnum. Each response is screened by validateSessionResponse before its isSuccessful
 * flag selects onSuccess or onError with the body. The HTTP status is not consulted. Transport
 * failures are logged and reported without a body, and exceptions while handling a response are
 * logged and reported with it.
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

class ConnectivityPendingsCallback implements Callback<ConnectivityConcentratorResponse> {

    final ConnectivityConcentratorRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public ConnectivityPendingsCallback(ConnectivityConcentratorRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // The failure is logged, then the listener receives only the action, as no body exists.
        ExceptionManager.recordException((Exception) t);
        this.callback.onError(this.action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // A false result here means no callback method is invoked for this response.
            if (HelperRepository.validateSessionResponse((BaseResponse) response.body())){
                // If the body is null and the session check still passes, this line throws
                // NullPointerException. The catch then reports onError(action, null).
                if (((ConnectivityConcentratorResponse) response.body()).isSuccessful())
                    this.callback.onSuccess(this.action, response.body());
                else {
                    this.callback.onError(this.action, response.body());
                }
            }
        } catch (Exception ex){
            // Because the listener calls sit inside the try, an exception from onSuccess or
            // onError is caught here. It then triggers an extra onError call with the same body.
            ExceptionManager.recordException(ex);
            this.callback.onError(this.action, response.body());

        }
    }
}
