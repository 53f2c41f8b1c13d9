package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.VerifyUserCardsResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class VirtualCardVerifyCallback implements Callback<VerifyUserCardsResponse> {
    final VirtualCardRepository this$0;
    final HelperCallback val$callback;
    final ActionEnum val$action;

    public VirtualCardVerifyCallback(VirtualCardRepository this$0, HelperCallback callback, ActionEnum action) {
        this.this$0 = this$0;
        this.val$callback = callback;
        this.val$action = action;
    }

    @Override
    public void onFailure(Call<VerifyUserCardsResponse> call, Throwable th) {
        // Every transport failure is recorded and then reported as a plain error without a body.
        Exception ex = (Exception)th;
        ExceptionManager.recordException(ex);
        this.val$callback.onError(this.val$action);
    }

    @Override
    public void onResponse(Call<VerifyUserCardsResponse> call, Response<VerifyUserCardsResponse> response) {
        // Success needs both this response check and a body reporting isSuccessful. Anything else
        // goes to onError.
        if (response.isSuccessful() && response.body() != null && ((VerifyUserCardsResponse)response.body()).isSuccessful()) {
            this.val$callback.onSuccess(this.val$action, response.body());
        } else if (response.body() == null || ((VerifyUserCardsResponse)response.body()).getDescription() == null) {
            this.val$callback.onError(this.val$action);
        } else {
            this.val$callback.onError(this.val$action, response.body());
        }
    }
}
