/*
 * Turns the Retrofit result of an account-permission call into calls on a HelperCallback, each
 * tagged with the ActionEnum given at construction. A network failure is logged and reported
 * without a body. A response is either passed to onSuccess or, after a session check, to onError
 * with the body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.AccountPermissionResponse;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class AccountPermissionCallback implements Callback<AccountPermissionResponse> {

    final ConfigurationRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public AccountPermissionCallback(ConfigurationRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // No response exists here, so after logging, the listener gets the onError overload that
        // carries only the action.
        ExceptionManager.recordException((Exception) t);
        this.callback.onError(this.action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Success needs a 2xx status, a non-null body and the body's own isSuccessful flag, tested
        // in that order; the null test must come before the cast call. Example: HTTP 200 whose
        // body says isSuccessful false goes to the else branch.
        if (response.isSuccessful() && response.body() != null && ((AccountPermissionResponse) response.body()).isSuccessful()) {
            this.callback.onSuccess(this.action, response.body());
        } else {
            // For a non-2xx status Retrofit leaves body() null, so null reaches the check. The
            // error is forwarded only when validateSessionResponse returns true; otherwise this
            // method makes no listener call.
            if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
                this.callback.onError(this.action, response.body());
            }
        }
    }
}
