/*
 * Turns each token delivered to onChanged into one asynchronous transfer call. The token is
 * written into the TransferRequest held since construction, and mode picks applyInternalTransfer
 * for 0 or verifyInternalTransfer for any other value. The server result is handled later by
 * InternalTransferApplyCallback or InternalTransferVerifyCallback, which receive the same
 * repository, callback and action. A failure while building or enqueuing the call is recorded and
 * reported as callback.onError(action).
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.TransferRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Puts the observed token into the request given at construction and sends it to apply or to
 * verify the transfer.
 */
public final class InternalTransferRequestObserver implements Observer {

    // 0 applies the transfer, anything else verifies it
    public final int mode;

    public final TransferRepository repository;

    public final TransferRequest request;

    public final HelperCallback callback;

    /**
     * Passed to onError and to both response callbacks so the listener can tell which operation
     * finished.
     */
    public final ActionEnum action;

    public InternalTransferRequestObserver(TransferRepository repository, TransferRequest request, HelperCallback callback, ActionEnum action, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.request = request;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.mode) {
            case 0:
                TransferRequest request = this.request;
                HelperCallback callback = this.callback;
                ActionEnum action = this.action;
                // The value must be a String or null. This cast runs before the try block, so a
                // value of another type throws out of onChanged rather than reaching onError.
                String token = (String) object;
                TransferRepository repository = this.repository;
                try {
                    // The same request object is reused on every emission, so each new token
                    // overwrites the previous one on that instance before the next call is built.
                    request.setRequestToken(token);
                    ManagerAPI.getBCRServiceAPI().applyInternalTransfer(request).enqueue(new InternalTransferApplyCallback(
                            repository,
                            callback,
                            action
                    ));
                } catch (Exception exception) {
                    ExceptionManager.recordException(exception);
                    callback.onError(action);
                }
                return;
            default:
                request = this.request;
                callback = this.callback;
                action = this.action;
                token = (String) object;
                repository = this.repository;
                try {
                    request.setRequestToken(token);
                    ManagerAPI.getBCRServiceAPI().verifyInternalTransfer(request).enqueue(new InternalTransferVerifyCallback(
                            repository,
                            callback,
                            action
                    ));
                } catch (Exception exception) {
                    ExceptionManager.recordException(exception);
                    callback.onError(action);
                }
        }
    }
}
