/*
 * Sends each token delivered to onChanged with the SINPEMovilTransferRequest held since
 * construction, choosing applySinpe for mode 0 and validateSinpe for any other mode. Both paths
 * set the token on the request and enqueue the Retrofit call. The outcome is left to
 * SinpeMovilApplyCallback or SinpeMovilValidateCallback, built from the same repository, callback
 * and action. Any exception raised while doing so is recorded and turned into
 * callback.onError(action).
 */
package tns.bcr.banca.movil.data.repository;

import androidx.lifecycle.Observer;

import tns.bcr.banca.movil.data.callback.HelperCallback;
import tns.bcr.banca.movil.data.network.ManagerAPI;
import tns.bcr.banca.movil.data.request.SINPEMovilTransferRequest;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

/**
 * Puts the observed token into the given SINPE Movil request and sends it to the apply or the
 * validate endpoint chosen by mode.
 */
public final class SinpeMovilTransferObserver implements Observer {
    // 0 applies a SINPE Movil transfer, anything else validates it
    public final int mode;
    public final TransferRepository repository;
    public final SINPEMovilTransferRequest request;
    public final HelperCallback callback;
    public final ActionEnum action;

    public SinpeMovilTransferObserver(
            TransferRepository repository,
            SINPEMovilTransferRequest request,
            HelperCallback callback,
            ActionEnum action,
            int mode
    ) {
        this.mode = mode;
        this.repository = repository;
        this.request = request;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.mode) {
            case 0:
                SINPEMovilTransferRequest request = this.request;
                HelperCallback callback = this.callback;
                ActionEnum action = this.action;
                // Only a String or null may arrive here. The cast is outside the try, so a
                // ClassCastException is not converted into onError.
                String token = (String) data;
                TransferRepository repository = this.repository;
                try {
                    // Mutates the shared request field, so a second emission replaces the token on
                    // the same object used by the first call.
                    request.setRequestToken(token);

                    // enqueue returns at once. onChanged finishes before the server answers, and
                    // success or error is delivered only through SinpeMovilApplyCallback.
                    ManagerAPI.getBCRServiceAPI().applySinpe(request).enqueue(new SinpeMovilApplyCallback(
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
                token = (String) data;
                repository = this.repository;
                try {
                    request.setRequestToken(token);

                    // Modes such as 1 or -1 both land in this branch, since only 0 is matched
                    // explicitly.
                    ManagerAPI.getBCRServiceAPI().validateSinpe(request).enqueue(new SinpeMovilValidateCallback(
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
