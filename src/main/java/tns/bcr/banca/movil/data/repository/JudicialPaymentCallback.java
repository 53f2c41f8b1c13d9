/*
 * Converts the result of a judicial payment call into a HelperCallback notification for the stored
 * action. Success requires HTTP success, a present body and the body's success flag. Otherwise the
 * body reaches onError only when HelperRepository.validateSessionResponse accepts it, and no
 * callback is made when it does not.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.JudicialPaymentResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;

class JudicialPaymentCallback implements Callback<JudicialPaymentResponse> {

    final JudicialRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public JudicialPaymentCallback(JudicialRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Network failures are reported as an error without a body and, unlike in the hub
        // callbacks, are not passed to ExceptionManager.
        callback.onError(action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.raw().isSuccessful()
                && response.body() != null
                && ((JudicialPaymentResponse)response.body()).isSuccessful()) {
            callback.onSuccess(action, response.body());
        } else if (HelperRepository.validateSessionResponse(
                (BaseResponse) response.body())) {
            callback.onError(action, response.body());
        }
    }
}
