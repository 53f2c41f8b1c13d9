/*
 * Retrofit callback for donation data replies that reports through HelperCallback using the action
 * given at construction. A reply whose HTTP status, non-null body and body success flag all pass
 * goes to onSuccess. Any other reply goes to onError with the body, and only if the session check
 * in HelperRepository accepts it. A network failure is recorded and sent to onError with no body.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.DonationDataResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class DonationDataCallback implements Callback<DonationDataResponse> {

    final DonationRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public DonationDataCallback(DonationRepository repository, HelperCallback callback, ActionEnum action) {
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
        if (response.isSuccessful() && response.body() != null && ((DonationDataResponse) response.body()).isSuccessful()) {
            callback.onSuccess(action, response.body());
        } else if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
            callback.onError(action, response.body());
        }
    }
}
