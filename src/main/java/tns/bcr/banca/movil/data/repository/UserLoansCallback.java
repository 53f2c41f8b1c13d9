/*
 * Hands the result of a user loans request to a HelperCallback under the stored ActionEnum,
 * recording exceptions with ExceptionManager.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.UserLoansDataResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class UserLoansCallback implements Callback<UserLoansDataResponse> {
    final LoansRepository repository;
    final HelperCallback callback;
    final ActionEnum actionEnum;

    public UserLoansCallback(LoansRepository repository, HelperCallback callback, ActionEnum actionEnum) {
        this.repository = repository;
        this.callback = callback;
        this.actionEnum = actionEnum;
    }

    /**
     * The failure is recorded first, then the caller gets the body-less onError.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        callback.onError(actionEnum);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Exceptions from the casts, the session check or the callback methods are recorded and
        // reported as onError(actionEnum), so an exception thrown in onSuccess also produces an
        // onError.
        try {
            BaseResponse baseResponse = (BaseResponse) response.body();
            UserLoansDataResponse loansDataResponse = (UserLoansDataResponse) response.body();

            // A response that fails the session check produces no callback; one that passes goes
            // to onSuccess or onError by its isSuccessful flag.
            if (HelperRepository.validateSessionResponse(baseResponse)) {
                if (loansDataResponse.isSuccessful()) {
                    callback.onSuccess(actionEnum, loansDataResponse);
                } else {
                    callback.onError(actionEnum, loansDataResponse);
                }
            }
        } catch (Exception ex) {
            ExceptionManager.recordException(ex);
            callback.onError(actionEnum);
        }
    }
}
