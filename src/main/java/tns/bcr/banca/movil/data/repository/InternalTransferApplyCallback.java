/*
 * Passes the result of the internal transfer apply request to the HelperCallback with the action
 * given at construction. A failed call or a reply without a body gives onError with the action
 * only. A body that passes validateSessionResponse gives onSuccess when isSuccessful is true and
 * onError with the body otherwise. A body that fails the check gets no listener call from this
 * class.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.InternalTransferResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class InternalTransferApplyCallback implements Callback<InternalTransferResponse> {

    final TransferRepository repository;
    public InternalTransferApplyCallback(TransferRepository transferRepository, HelperCallback helperCallback, ActionEnum actionEnum) {
        this.repository = transferRepository;
        this.callback = helperCallback;
        this.action = actionEnum;
    }
    final HelperCallback callback;
    final ActionEnum action;

    @Override
    public final void onFailure(Call call, Throwable th) {
        ExceptionManager.recordException((Exception) th);
        this.callback.onError(this.action);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // This test keeps null bodies away from the session check and isSuccessful; such replies
        // get the payload-free onError instead.
        if (response != null && response.body() != null) {
            InternalTransferResponse internalTransferResponse = (InternalTransferResponse) response.body();
            if (HelperRepository.validateSessionResponse(internalTransferResponse)) {
                if (internalTransferResponse.isSuccessful()) {
                    this.callback.onSuccess(this.action, internalTransferResponse);
                } else {
                    this.callback.onError(this.action, internalTransferResponse);
                }
            }
        } else {
            this.callback.onError(this.action);
        }
    }
}
