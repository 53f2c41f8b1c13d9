/*
 * Routes a Retrofit reply carrying a BaseResponse to a HelperCallback, tagging each outcome with
 * the ActionEnum it was built with. Success needs the HTTP status, the body's own isSuccessful
 * flag and HelperRepository.validateSessionResponse to pass together. A body with a description
 * goes to onError with the body, and a transport failure goes to onError with the action only.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;

class BaseResponseCallback implements Callback<BaseResponse> {
    final UserRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public BaseResponseCallback(UserRepository _repository, HelperCallback _callback, ActionEnum _action) {
        repository = _repository;
        callback = _callback;
        action = _action;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        BaseResponse baseResponse = response.body();
        // The session check is the last test, so it is reached only once the HTTP status and the
        // body flag have both passed.
        if (response.raw().isSuccessful() && baseResponse != null && baseResponse.isSuccessful()
                && HelperRepository.validateSessionResponse(baseResponse)) {
            callback.onSuccess(this.action, baseResponse);
        } else if (baseResponse != null && baseResponse.getDescription() != null) {
            callback.onError(this.action, baseResponse);
        }

    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        callback.onError(this.action);
    }
}
