package tns.bcr.banca.movil.view.modules.main.transfer;

import android.util.Log;

import tns.bcr.banca.movil.data.callback.EncryptionCallback;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.PAFOrchestrator;

/**
 * Outcome of signing the device data of the exchange form. As for the other transfer forms, the
 * signature travels in amountText and the fallback payload in selectedCurrency; the transfer is
 * submitted either way.
 */
class CurrencyExchangeFormEncryptionCallback implements EncryptionCallback {
    public final CurrencyExchangeFormFragment fragment;

    public CurrencyExchangeFormEncryptionCallback(CurrencyExchangeFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(String result) {
        fragment.amountText = result;
        fragment.selectedCurrency = "";
        fragment.submitTransfer();
    }

    @Override
    public final void onError(Throwable e) {
        fragment.requireContext();
        String payload = PAFOrchestrator.buildPayloadJson();
        Log.e("PAF", payload);
        fragment.amountText = "";
        fragment.selectedCurrency = payload;
        fragment.submitTransfer();
        ExceptionManager.recordException(new Exception(e));
    }
}
