/*
 * Converts the result of a card-data fetch into HelperCallback calls tagged with the stored
 * ActionEnum. A transport failure is logged and reported with the action only. A response must
 * have a 2xx status, a body and a true isSuccessful flag to reach onSuccess. Any other response
 * reaches onError only when the session check allows it.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.GetCardDataResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class GetCardDataCallback implements Callback<GetCardDataResponse> {

    final CardSensitiveDataRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public GetCardDataCallback(CardSensitiveDataRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Logging comes first; the listener then receives the body-less onError because no
        // response exists.
        ExceptionManager.recordException((Exception) t);
        this.callback.onError(this.action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The null test must come before the cast call. For example, a non-2xx response has a null
        // body and skips straight to the else branch.
        if (response.isSuccessful() && response.body() != null && ((GetCardDataResponse) response.body()).isSuccessful()) {
            this.callback.onSuccess(this.action, response.body());
        } else {
            // When validateSessionResponse returns false, this response produces no listener call
            // at all.
            if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
                this.callback.onError(this.action, response.body());
            }
        }
    }
}
