package tns.bcr.banca.movil.view.modules.main.transfer;

import android.util.Log;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.callback.EncryptionCallback;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.PAFOrchestrator;

/**
 * EncryptionCallback that feeds the outcome into SINPEMovilTransferFragment and then always
 * submits the transfer.
 */
class SINPEMovilCallback implements EncryptionCallback {

    public final SINPEMovilTransferFragment fragment;

    public SINPEMovilCallback(SINPEMovilTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable t) {
        PAFOrchestrator.getInstance();

        final BCRMovil app = BCRMovil.instance;
        app.getApplicationContext();
        String blockData = PAFOrchestrator.getBlockData();

        Log.e("PAF", blockData);

        fragment.amountText = "";
        // On error, blockData is sent in the selectedCurrency slot and amountText is empty. The
        // exception is recorded after submitting.
        fragment.selectedCurrency = blockData;
        fragment.submitTransfer();

        ExceptionManager.recordException((Exception) t);
    }

    @Override
    public void onResult(String result) {
        // On success, the result is sent as amountText and selectedCurrency is cleared.
        fragment.amountText = result;
        fragment.selectedCurrency = "";
        fragment.submitTransfer();
    }
}
