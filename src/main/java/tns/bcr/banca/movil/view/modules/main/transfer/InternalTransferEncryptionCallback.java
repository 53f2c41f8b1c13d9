/*
 * Receives the outcome of encrypting the transfer amount and, on success or failure, sets
 * amountText and selectedCurrency on the owning InternalTransferFragment before calling its
 * submitTransfer. On failure it also records the error, which happens only after submission
 * returns.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import tns.bcr.banca.movil.data.callback.EncryptionCallback;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.PAFOrchestrator;

class InternalTransferEncryptionCallback implements EncryptionCallback {
    public final InternalTransferFragment fragment;

    public InternalTransferEncryptionCallback(InternalTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(String encryptedResult) {
        this.fragment.amountText = encryptedResult;
        this.fragment.selectedCurrency = "";
        this.fragment.submitTransfer();
    }

    @Override
    public final void onError(Throwable error) {
        PAFOrchestrator orchestrator = PAFOrchestrator.getInstance();
        // requireContext throws IllegalStateException when the fragment is detached, so a detached
        // fragment stops here before any field is changed or anything is submitted.
        this.fragment.requireContext();
        String fallback = orchestrator.buildPayloadJson();
        this.fragment.amountText = "";
        this.fragment.selectedCurrency = fallback;
        this.fragment.submitTransfer();
        ExceptionManager.recordException((Exception) error);
    }
}
