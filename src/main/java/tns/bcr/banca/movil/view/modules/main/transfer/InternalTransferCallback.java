/*
 * Receives fingerprint-ready, amount-change and pull-to-refresh events for an internal transfer
 * and forwards each one to the owning InternalTransferFragment. The amount and account checks read
 * from the TransferFragment singleton. Fingerprint data either goes to JWT signing or, when it is
 * empty, triggers a direct submit with a locally built payload.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tns.bcr.banca.movil.model.AccountBaseModel;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.JWTUtil;
import tns.bcr.banca.movil.util.PAFOrchestrator;

public final class InternalTransferCallback implements PAFOrchestrator.FingerprintReadyCallback,
        CurrencyTextWatcher.CurrencyListener, SwipeRefreshLayout.OnRefreshListener {
    public final InternalTransferFragment fragment;

    public InternalTransferCallback(InternalTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReady(String dataText) {

        // Null, blank or literal "{}" data skips signing: the payload built here is logged, the
        // amount text is cleared and submitTransfer runs at once, while requireContext throws
        // IllegalStateException if the fragment is detached.
        if (dataText == null || dataText.trim().isEmpty() || dataText.equals("{}")) {
            PAFOrchestrator pafInstance = PAFOrchestrator.getInstance();
            fragment.requireContext();
            String str = PAFOrchestrator.buildPayloadJson();
            Log.e("PAF", str);
            fragment.amountText = "";
            fragment.selectedCurrency = str;
            fragment.submitTransfer();
        } else {
            // Otherwise the data goes for signing, and the result is handled by
            // InternalTransferEncryptionCallback.
            JWTUtil.requestJwtSignature(dataText, new InternalTransferEncryptionCallback(fragment));
        }
    }

    @Override
    public void onAmountChanged(final String differenceFormatted, final String next) {
        // An empty string counts as 0.0, and any other non-numeric text makes parseDouble throw
        // NumberFormatException.
        fragment.setAmount(!differenceFormatted.isEmpty() ? Double.parseDouble(differenceFormatted) : 0.0D);
        final String editable = TransferFragment.getInstance().amountWatcher.editText.getText().toString();
        TransferFragment.getInstance().destinationName = editable;
        final AccountBaseModel fromAccount = TransferFragment.getInstance().fromAccount;
        final AccountBaseModel toAccount = TransferFragment.getInstance().toAccount;
        final double amount = fragment.getSelectedAmount();
        // The button is enabled only with a positive amount and both accounts chosen, so an amount
        // of 0.0 or a missing destination account keeps it disabled.
        boolean valid = amount <= 0.0D ? false : toAccount != null && fromAccount != null;
        fragment.setButtonEnabled(valid);
    }

    @Override
    public void onRefresh() {
        fragment.loadFormData(fragment);
        fragment.showAsDialog = true;
    }
}
