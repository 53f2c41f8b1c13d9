/*
 * Adapts the result of a card-data call that returns a plain BaseResponse into HelperCallback
 * calls, tagging each with the stored ActionEnum. Transport failures are logged and reported with
 * no body. Responses go to onSuccess or, when a session check allows it, to onError with the body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class CardDataCallback implements Callback<BaseResponse> {

    final CardSensitiveDataRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public CardDataCallback(CardSensitiveDataRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // After the failure is logged, the body-less onError form is used because no response was
        // received.
        ExceptionManager.recordException((Exception) t);
        this.callback.onError(this.action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Example: HTTP 200 with a body whose isSuccessful is true calls onSuccess. A 2xx response
        // with a false flag, a null body or any non-2xx status falls through to the else branch.
        if (response.isSuccessful() && response.body() != null && ((BaseResponse) response.body()).isSuccessful()) {
            this.callback.onSuccess(this.action, response.body());
        } else {
            // When validateSessionResponse returns false, neither onSuccess nor onError is called
            // for this response.
            if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
                this.callback.onError(this.action, response.body());
            }
        }
    }
}
