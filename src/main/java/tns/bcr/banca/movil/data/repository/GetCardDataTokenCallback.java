/*
 * Forwards the Retrofit result of a card-data token lookup to a HelperCallback, tagging every call
 * with the stored ActionEnum. Network failures are logged and reported without a body. Responses
 * with a 2xx status, a body and a true isSuccessful flag go to onSuccess. All other responses are
 * passed to onError with the body, and only if the session check returns true.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.GetCardDataTokenResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class GetCardDataTokenCallback implements Callback<GetCardDataTokenResponse> {

    final CardSensitiveDataRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public GetCardDataTokenCallback(CardSensitiveDataRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // After the failure is recorded, only the action is reported, since there is no response
        // to include.
        ExceptionManager.recordException((Exception) t);
        this.callback.onError(this.action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // All three conditions must hold. Example: HTTP 200 with a null body, or a body whose
        // isSuccessful is false, takes the else branch.
        if (response.isSuccessful() && response.body() != null && ((GetCardDataTokenResponse) response.body()).isSuccessful()) {
            this.callback.onSuccess(this.action, response.body());
        } else {
            // After a non-2xx status the body passed here is null. If validateSessionResponse
            // returns false, the listener is not called.
            if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
                this.callback.onError(this.action, response.body());
            }
        }
    }
}
