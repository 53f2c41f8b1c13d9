/*
 * Reports the Retrofit result of a request that generates a card-data token to a HelperCallback,
 * with every call tagged by the stored ActionEnum. Connection failures are logged and sent without
 * a body. A response counts as success only with a 2xx status, a body and the body's own success
 * flag. Otherwise it reaches onError only after a session check.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.GenerateCardDataTokenResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class GenerateCardDataTokenCallback implements Callback<GenerateCardDataTokenResponse> {

    final CardSensitiveDataRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public GenerateCardDataTokenCallback(CardSensitiveDataRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // The throwable is logged and the action alone is passed on, since no response came back.
        ExceptionManager.recordException((Exception) t);
        this.callback.onError(this.action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Example: HTTP 200 whose body has isSuccessful false fails this test, and so does any
        // non-2xx status. Those cases reach the session check below.
        if (response.isSuccessful() && response.body() != null && ((GenerateCardDataTokenResponse) response.body()).isSuccessful()) {
            this.callback.onSuccess(this.action, response.body());
        } else {
            // The body may be null here after a non-2xx status. The error is forwarded only when
            // validateSessionResponse returns true, and otherwise nothing is reported.
            if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
                this.callback.onError(this.action, response.body());
            }
        }
    }
}
