/*
 * Turns the outcome of a donation-data call into HelperCallback reports, each tagged with the
 * action given at construction. Transport failures are recorded with ExceptionManager and reported
 * with the action alone, while received replies are sorted in onResponse.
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

class AutosavingDonationCallback implements Callback<DonationDataResponse> {
    final AutosavingRepository repository;
    final HelperCallback callback;
    final ActionEnum action;

    public AutosavingDonationCallback(AutosavingRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        ExceptionManager.recordException((Exception) t);
        callback.onError(action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        DonationDataResponse body;
        // Requires an HTTP success status and a body with isSuccessful set; data may be null and
        // still count as success. The body read in the condition is what onSuccess receives.
        // Rejected replies reach onError only when validateSessionResponse returns true.
        if (response.isSuccessful() && (body = (DonationDataResponse) response.body()) != null && body.isSuccessful()) {
            callback.onSuccess(action, body);
        } else if (HelperRepository.validateSessionResponse((BaseResponse) response.body())) {
            callback.onError(action, response.body());
        }
    }
}
