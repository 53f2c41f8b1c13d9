/*
 * Retrofit callback that handles the reply to the verifyDonation call enqueued by
 * DonationRequestObserver, forwarding the outcome with the stored action. Success requires an HTTP
 * success status, a non-null body and the body's own success flag, and sends the body to
 * onSuccess. Otherwise the body goes to onError only if HelperRepository.validateSessionResponse
 * approves it. Transport failures are recorded and reported to onError without a body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DonationResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class DonationVerifyCallback implements Callback<DonationResponse> {
    final DonationRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public DonationVerifyCallback(DonationRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        ExceptionManager.recordException((Exception) throwable);
        callback.onError(action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful() && response.body() != null && ((DonationResponse) response.body()).isSuccessful()) {
            callback.onSuccess(action, response.body());
        } else if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
            callback.onError(action, response.body());
        }
    }
}
