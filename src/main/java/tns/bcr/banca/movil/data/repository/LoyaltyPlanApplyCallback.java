/*
 * Reports the outcome of a loyalty plan apply request to a HelperCallback, tagging each call with
 * the stored action. A transport failure gives onError(action) without a body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.LoyaltyPlanApplyResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;

class LoyaltyPlanApplyCallback implements Callback<LoyaltyPlanApplyResponse> {
    final LoyaltyPlanRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public LoyaltyPlanApplyCallback(LoyaltyPlanRepository repository, HelperCallback callback, ActionEnum action) {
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
        // The session check runs before the success flag, so even a successful body produces no
        // callback when validateSessionResponse returns false; otherwise isSuccessful picks
        // onSuccess or onError with the body.
        if (HelperRepository.validateSessionResponse(baseResponse)) {
            LoyaltyPlanApplyResponse applyResponse = (LoyaltyPlanApplyResponse) response.body();
            if (applyResponse.isSuccessful()) {
                callback.onSuccess(action, applyResponse);
            } else {
                callback.onError(action, applyResponse);
            }
        }
    }
}
