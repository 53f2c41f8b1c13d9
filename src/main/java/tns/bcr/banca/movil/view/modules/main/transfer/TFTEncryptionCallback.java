/*
 * Feeds an encryption result back into the transfer fragment it holds. On success the returned
 * string becomes amountText, selectedCurrency is cleared and sendTransfer runs; on failure both
 * are cleared, the error is recorded and onError with VERIFY ends the attempt.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import tns.bcr.banca.movil.data.callback.EncryptionCallback;
import tns.bcr.banca.movil.model.enums.ActionEnum;
import tns.bcr.banca.movil.util.ExceptionManager;

class TFTEncryptionCallback implements EncryptionCallback {
    private final TFTTransferFragment fragment;

    public TFTEncryptionCallback(TFTTransferFragment transferFragment) {
        this.fragment = transferFragment;
    }

    @Override
    public final void onResult(String result) {
        fragment.amountText = result;
        fragment.selectedCurrency="";
        fragment.sendTransfer();
    }

    @Override
    public final void onError(Throwable e) {
        fragment.amountText = "";
        fragment.selectedCurrency = "";
        ExceptionManager.recordException((Exception) e);
        // Stop the transfer and show the general transfer error
        fragment.onError(ActionEnum.VERIFY);
    }
}
