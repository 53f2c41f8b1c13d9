/*
 * Handles the outcome of an EncryptionCallback for the exchange form. Both methods set amountText
 * and selectedCurrency, which submitTransfer passes as the first two arguments of
 * transferToAccount, and then submit.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.util.Log;

import tns.bcr.banca.movil.data.callback.EncryptionCallback;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.PAFOrchestrator;

class PafEncryptionCallback implements EncryptionCallback {

    private final CurrencyExchangeFormFragment fragment;

    PafEncryptionCallback(CurrencyExchangeFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String cifrado) {
        // On success, the result string becomes amountText and selectedCurrency is emptied.
        fragment.amountText = cifrado;
        fragment.selectedCurrency = "";
        fragment.submitTransfer();
    }

    @Override
    public void onError(Throwable t) {
        PAFOrchestrator orchestrator = PAFOrchestrator.getInstance();

        fragment.requireContext();
        // On error, amountText is emptied, the orchestrator's payload JSON goes into
        // selectedCurrency, and the transfer is still submitted before the error is recorded.
        String payload = orchestrator.buildPayloadJson();
        Log.e("PAF", "No se pudo cifrar el payload");
        fragment.amountText = "";
        fragment.selectedCurrency = payload;
        fragment.submitTransfer();

        ExceptionManager.recordException((Exception) t);
    }
}
