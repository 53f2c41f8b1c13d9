/*
 * Maps the Retrofit card-list reply to HelperCallback. A failing body is passed on only when
 * HelperRepository.validateSessionResponse returns true for it.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.CreditCardDataResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class VirtualCardListCallback implements Callback<CreditCardDataResponse> {
    final VirtualCardRepository repository;

    final HelperCallback callback;
    final ActionEnum action;

    public VirtualCardListCallback(VirtualCardRepository repository, HelperCallback callback, ActionEnum action) {
        this.repository = repository;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public void onFailure(Call<CreditCardDataResponse> call, Throwable th) {
        Exception ex = (Exception)th;
        ExceptionManager.recordException(ex);
        this.callback.onError(this.action);
    }

    @Override
    public void onResponse(Call<CreditCardDataResponse> call, Response<CreditCardDataResponse> response) {
        if (response.isSuccessful() && response.body() != null && response.body().isSuccessful()) {
            this.callback.onSuccess(this.action, response.body());
        } else if (response.body() == null || response.body().getDescription() == null) {
            this.callback.onError(this.action);
        } else if (HelperRepository.validateSessionResponse((BaseResponse)response.body())) {
            this.callback.onError(this.action, response.body());
        } else {
            this.callback.onError(this.action);
        }
    }
}
