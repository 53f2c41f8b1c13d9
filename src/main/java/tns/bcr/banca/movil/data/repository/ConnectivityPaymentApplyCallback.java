/*
 * Passes the result of a connectivity payment-apply call to a HelperCallback, tagged with the
 * stored ActionEnum. Every response first goes through validateSessionResponse, and only then is
 * the body's isSuccessful flag used to pick onSuccess or onError. The HTTP status is not checked.
 * Any exception in that path is logged and becomes onError with the body.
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

class ConnectivityPaymentApplyCallback implements Callback<ConnectivityConcentratorResponse> {

    final ConnectivityConcentratorRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public ConnectivityPaymentApplyCallback(ConnectivityConcentratorRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // With no response available, the logged failure is reported with the action alone.
        ExceptionManager.recordException((Exception) t);
        this.callback.onError(this.action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try {
            // Both outcomes below depend on this check. When it returns false, the response
            // produces no listener call.
            if (HelperRepository.validateSessionResponse((BaseResponse) response.body())){
                // A non-2xx status gives a null body in Retrofit. If that null passes the session
                // check, this call throws NullPointerException, which is handled by the catch.
                if (((ConnectivityConcentratorResponse) response.body()).isSuccessful())
                    this.callback.onSuccess(this.action, response.body());
                else {
                    this.callback.onError(this.action, response.body());
                }
            }
        } catch (Exception ex){
            // This also catches exceptions raised by the listener's own onSuccess or onError.
            // Those lead to a further onError call carrying the same body, which may be null.
            ExceptionManager.recordException(ex);
            this.callback.onError(this.action, response.body());

        }
    }
}
