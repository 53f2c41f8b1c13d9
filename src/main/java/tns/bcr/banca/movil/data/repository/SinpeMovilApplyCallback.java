/*
 * Reports the SinpeMovil transfer apply reply to the HelperCallback with the stored action. A
 * failed call or a missing body gives onError with the action only. A body that passes the session
 * check is handed, as the untyped body object, to onSuccess or onError, picked by isSuccessful. A
 * body that fails the check ends the method with no call.
 */
package tns.bcr.banca.movil.data.repository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.response.SINPEMovilTransferResponse;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class SinpeMovilApplyCallback implements Callback<SINPEMovilTransferResponse> {

    final TransferRepository repository;


    public SinpeMovilApplyCallback(TransferRepository transferRepository, HelperCallback helperCallback, ActionEnum actionEnum) {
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
            Object body = response.body();
            SINPEMovilTransferResponse sinpeMovilTransferResponse = (SINPEMovilTransferResponse) body;
            if (HelperRepository.validateSessionResponse(sinpeMovilTransferResponse)) {
                if (((SINPEMovilTransferResponse) body).isSuccessful()) {
                    // The listener receives the Object from body(), the same reference that was
                    // cast above.
                    this.callback.onSuccess(this.action, body);
                    return;
                } else {
                    this.callback.onError(this.action, body);
                    return;
                }
            }
            // This return keeps a present body that failed the session check from also reaching
            // the bodiless onError at the end.
            return;
        }
        this.callback.onError(this.action);
    }
}
