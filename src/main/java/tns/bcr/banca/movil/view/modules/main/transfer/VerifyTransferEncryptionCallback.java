/*
 * Carries the outcome of an encryption request back to VerifyTransferFragment: one of
 * encryptedValue and encryptionFallback is filled, the other is set to an empty string, and
 * applyTransfer then submits.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.util.Log;

import tns.bcr.banca.movil.data.callback.EncryptionCallback;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.PAFOrchestrator;

    class VerifyTransferEncryptionCallback implements EncryptionCallback {

        public final VerifyTransferFragment fragment;

        public VerifyTransferEncryptionCallback(VerifyTransferFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onResult(String encrypted) {
            fragment.encryptedValue   = encrypted;
            fragment.encryptionFallback = "";
            fragment.applyTransfer();
        }

        @Override
        public final void onError(Throwable error) {
            PAFOrchestrator.getInstance();
            fragment.requireContext();
            String payload = PAFOrchestrator.buildPayloadJson();
            Log.e("PAF", payload);
            fragment.encryptionFallback = payload;
            fragment.encryptedValue = "";
            fragment.applyTransfer();

            // The transfer is submitted before the error is recorded, so a failed encryption still
            // applies it, with the orchestrator payload as fallback.
            ExceptionManager.recordException((Exception) error);
        }
    }
