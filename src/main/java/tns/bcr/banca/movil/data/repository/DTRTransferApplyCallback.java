/*
 * Handles the reply to the DTR transfer apply request, which DtrTransferRequestObserver enqueues
 * from its default branch. Failures and missing bodies reach the listener as onError with the
 * action only. A session-checked body goes to onSuccess or onError by isSuccessful, and a body
 * that fails the session check is not reported here.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.DTRTransferResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class DTRTransferApplyCallback implements Callback<DTRTransferResponse> {

    final TransferRepository repository;
    public DTRTransferApplyCallback(TransferRepository transferRepository, HelperCallback helperCallback, ActionEnum actionEnum) {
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
        if (response != null && response.body() != null) {
            DTRTransferResponse dtrTransferResponse = (DTRTransferResponse) response.body();
            // The session check comes before isSuccessful, so a reply rejected by it never reaches
            // either listener method below.
            if (HelperRepository.validateSessionResponse(dtrTransferResponse)) {
                if (dtrTransferResponse.isSuccessful()) {
                    this.callback.onSuccess(this.action, dtrTransferResponse);
                } else {
                    this.callback.onError(this.action, dtrTransferResponse);
                }
            }
        } else {
            this.callback.onError(this.action);
        }
    }
}
