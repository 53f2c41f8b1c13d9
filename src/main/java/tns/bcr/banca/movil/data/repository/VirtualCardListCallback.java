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
    final VirtualCardRepository this$0;

    final HelperCallback val$callback;
    final ActionEnum val$action;

    public VirtualCardListCallback(VirtualCardRepository this$0, HelperCallback callback, ActionEnum action) {
        this.this$0 = this$0;
        this.val$callback = callback;
        this.val$action = action;
    }

    @Override
    public void onFailure(Call<CreditCardDataResponse> call, Throwable th) {
        Exception ex = (Exception)th;
        ExceptionManager.recordException(ex);
        this.val$callback.onError(this.val$action);
    }

    @Override
    public void onResponse(Call<CreditCardDataResponse> call, Response<CreditCardDataResponse> response) {
        // A success needs both this response check and a body whose isSuccessful is true. Anything
        // else ends in an error.
        if (response.isSuccessful() && response.body() != null && ((CreditCardDataResponse)response.body()).isSuccessful()) {
            this.val$callback.onSuccess(this.val$action, response.body());
        } else if (response.body() == null || ((CreditCardDataResponse)response.body()).getDescription() == null) {
            this.val$callback.onError(this.val$action);
        } else if (HelperRepository.validateSessionResponse((BaseResponse)response.body())) {
            this.val$callback.onError(this.val$action, response.body());
        } else {
            this.val$callback.onError(this.val$action);
        }
    }
}
