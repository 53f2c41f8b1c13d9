/*
 * Routes the result of a connectivity-concentrator call to a HelperCallback under the stored
 * ActionEnum. The session check runs first, even for successful responses, and only then is the
 * body's isSuccessful flag read; the HTTP status itself is never examined. Transport failures are
 * logged and reported without a body.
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

class ConnectivityConcentratorCallback implements Callback<ConnectivityConcentratorResponse> {

    final ConnectivityConcentratorRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public ConnectivityConcentratorCallback(ConnectivityConcentratorRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // The failure is logged, then reported through the onError variant that takes only the
        // action.
        ExceptionManager.recordException((Exception) t);
        this.callback.onError(this.action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // If validateSessionResponse returns false, the listener is not called at all,
            // whatever the body says.
            if (HelperRepository.validateSessionResponse((BaseResponse) response.body())){
                // A null body that passes the session check makes this call throw
                // NullPointerException. The catch below then reports it as onError(action, null).
                if (((ConnectivityConcentratorResponse) response.body()).isSuccessful())
                    this.callback.onSuccess(this.action, response.body());
                else {
                    this.callback.onError(this.action, response.body());
                }
            }
        } catch (Exception ex){
            // The try covers the listener calls too, so an exception thrown inside onSuccess or
            // onError is logged here. It then leads to one more onError call with the same body.
            ExceptionManager.recordException(ex);
            this.callback.onError(this.action, response.body());

        }
    }
}
