/*
 * Handles the internal transfer verify reply with the same outcomes as its siblings, but it guards
 * with try blocks instead of a null check. A failed call gives onError with the action only. In
 * onResponse, any exception from the cast, the session check or isSuccessful is recorded and
 * reported as onError with whatever body() returned, which may be null. A body that fails the
 * session check is not reported here.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.BaseResponse;
import tns.bcr.banca.movil.data.response.InternalTransferResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class InternalTransferVerifyCallback implements Callback<InternalTransferResponse> {

    final TransferRepository repository;


    public InternalTransferVerifyCallback(TransferRepository transferRepository, HelperCallback helperCallback, ActionEnum actionEnum) {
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
        InternalTransferResponse internalTransferResponse;
        try {
            // A ClassCastException from this cast, raised when the body is some other type, lands
            // in the catch below.
            internalTransferResponse = (InternalTransferResponse) response.body();
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            this.callback.onError(this.action, response.body());
            return;
        }
        InternalTransferResponse internalTransferResponse2 = (InternalTransferResponse) response.body();
        try {
            // A null body is not filtered out before this point; if it passes the session check,
            // calling isSuccessful on it throws NullPointerException, which the catch below
            // records and reports.
            if (HelperRepository.validateSessionResponse((BaseResponse) internalTransferResponse)) {
                if (internalTransferResponse2.isSuccessful()) {
                    this.callback.onSuccess(this.action, internalTransferResponse2);
                } else {
                    this.callback.onError(this.action, internalTransferResponse2);
                }
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            this.callback.onError(this.action, response.body());
        }
    }
}
