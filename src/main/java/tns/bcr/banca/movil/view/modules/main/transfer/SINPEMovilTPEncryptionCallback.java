/*
 * Passes the outcome of an EncryptionCallback to the transfer fragment and starts its transfer in
 * both cases. A result string goes into amountText and selectedCurrency is emptied. On error,
 * selectedCurrency gets PAFOrchestrator.buildPayloadJson() and amountText is emptied, the transfer
 * still runs, and the cause is recorded only afterwards.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.EncryptionCallback;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.PAFOrchestrator;

class SINPEMovilTPEncryptionCallback implements EncryptionCallback {

    public final SINPEMovilTPTransferFragment fragment;

    public SINPEMovilTPEncryptionCallback(SINPEMovilTPTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(final Throwable cause) {
        final SINPEMovilTPTransferFragment fragment = this.fragment;
        PAFOrchestrator.getInstance();
        BCRMovil.instance.getApplicationContext();
        final String buildPayloadJson = PAFOrchestrator.buildPayloadJson();
        fragment.amountText = "";
        fragment.selectedCurrency = buildPayloadJson;
        fragment.executeTransfer();
        ExceptionManager.recordException((Exception) cause);
    }

    @Override
    public final void onResult(final String text) {
        final SINPEMovilTPTransferFragment fragment = this.fragment;
        fragment.amountText = text;
        fragment.selectedCurrency = "";
        fragment.executeTransfer();
    }
}
