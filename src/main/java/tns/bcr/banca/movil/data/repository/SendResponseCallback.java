/*
 * Reports the result of a send request to a HelperCallback, always under ActionEnum.SEND. A failed
 * call or a null body gives onError without a body. A successful body gives onSuccess, and an
 * unsuccessful one gives onError with that body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;

class SendResponseCallback implements Callback<BaseResponse> {
    final GeneralRepository repository;
    final HelperCallback callback;

    public SendResponseCallback(GeneralRepository repository, HelperCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call<BaseResponse> call, Throwable t) {
        callback.onError(ActionEnum.SEND);
    }

    @Override
    public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

        if ((response != null) && (response.body() != null)) {
            // An expired-session body stops here once the dialog is shown, so the callback gets no
            // result at all for that request.
            if (HelperRepository.validateSessionResponse(response.body())) {
                if (response.body().isSuccessful()) {
                    callback.onSuccess(ActionEnum.SEND, response.body());
                } else {
                    callback.onError(ActionEnum.SEND, response.body());
                }
            }
        } else {
            callback.onError(ActionEnum.SEND);
        }
    }
}
