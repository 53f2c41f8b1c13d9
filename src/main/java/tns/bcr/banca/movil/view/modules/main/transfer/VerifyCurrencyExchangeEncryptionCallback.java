/*
 * Receives the outcome of signing the device payload for VerifyCurrencyExchangeFragment and
 * resumes its verification in both cases. A result goes into pafResult and pafError is cleared; an
 * error stores a built error payload in pafError and clears pafResult.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.util.Log;

import tns.bcr.banca.movil.data.callback.EncryptionCallback;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.PAFOrchestrator;

class VerifyCurrencyExchangeEncryptionCallback implements EncryptionCallback {
    public final VerifyCurrencyExchangeFragment fragment;

    public VerifyCurrencyExchangeEncryptionCallback(VerifyCurrencyExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable e) {
        PAFOrchestrator.getInstance();
        fragment.requireContext();
        String error = PAFOrchestrator.buildPayloadJson();
        Log.e("PAF", error);
        fragment.pafError = error;
        fragment.pafResult = "";
        fragment.continueVerification();
        // The exception is recorded only after the flow has already been resumed.
        ExceptionManager.recordException((Exception) e);
    }

    @Override
    public final void onResult(String result) {
        fragment.pafResult = result;
        fragment.pafError = "";
        fragment.continueVerification();
    }
}
