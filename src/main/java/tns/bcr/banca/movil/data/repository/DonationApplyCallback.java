/*
 * Retrofit callback that turns a donation-apply reply into a HelperCallback event tagged with the
 * stored action. A successful reply goes to onSuccess with its body. A failed reply goes to
 * onError with its body, but only when HelperRepository.validateSessionResponse returns true. A
 * transport failure is recorded and sent to onError without a body.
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

class DonationApplyCallback implements Callback<DonationResponse> {
    final DonationRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public DonationApplyCallback(DonationRepository repository, HelperCallback callback, ActionEnum action) {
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
        // All three checks must hold for success, and because && stops early, a null body never
        // reaches the cast to DonationResponse.
        if (response.isSuccessful() && response.body() != null && ((DonationResponse) response.body()).isSuccessful()) {
            callback.onSuccess(action, response.body());
        } else if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
            callback.onError(action, response.body());
        }
    }
}
