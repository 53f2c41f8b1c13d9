/*
 * Reports the outcome of a loyalty plan validation request to a HelperCallback tagged with the
 * stored action; a transport failure gives onError(action) without a body. A response reaches the
 * caller only if validateSessionResponse accepts it, and its isSuccessful flag then chooses
 * onSuccess or onError with the body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.LoyaltyPlanValidateResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.model.enums.LogPrefixEnum;
import tns.bcr.banca.movil.util.FirebaseManager;

class LoyaltyPlanValidateCallback implements Callback<LoyaltyPlanValidateResponse> {
    final LoyaltyPlanRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public LoyaltyPlanValidateCallback(LoyaltyPlanRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        callback.onError(action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        BaseResponse baseResponse = (BaseResponse) response.body();
        if (HelperRepository.validateSessionResponse(baseResponse)) {
            LoyaltyPlanValidateResponse validateResponse = (LoyaltyPlanValidateResponse) response.body();
            if (validateResponse.isSuccessful()) {
                // Only successful responses are logged, under the CALL_API_RESPONSE prefix code,
                // and the log is written before the caller is told.
                FirebaseManager.logResponse(LogPrefixEnum.CALL_API_RESPONSE.getCode(), validateResponse);
                callback.onSuccess(action, validateResponse);
            } else {
                callback.onError(action, validateResponse);
            }
        }
    }
}
