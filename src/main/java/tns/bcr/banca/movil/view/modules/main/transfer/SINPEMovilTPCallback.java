/*
 * Acts as fingerprint-ready, pull-to-refresh and amount listener for the
 * SINPEMovilTPTransferFragment. Empty fingerprint data leads to a transfer executed with a payload
 * JSON from PAFOrchestrator. Other data is sent for a JWT signature, which is handled by a
 * SINPEMovilTPEncryptionCallback bound to the fragment. A refresh reloads the transfer list and
 * sets keepBackStack. Amount edits update the fragment's amount, copy the shared TransferFragment
 * amount text into destinationName and re-check the validate button.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.JWTUtil;
import tns.bcr.banca.movil.util.PAFOrchestrator;

public final class SINPEMovilTPCallback implements PAFOrchestrator.FingerprintReadyCallback,
        SwipeRefreshLayout.OnRefreshListener, CurrencyTextWatcher.CurrencyListener {
    public final SINPEMovilTPTransferFragment fragment;

    public SINPEMovilTPCallback(SINPEMovilTPTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReady(String dataText) {
        // Null, blank or literal "{}" data take the fallback path.
        if (dataText == null || dataText.trim().isEmpty() || dataText.equals("{}")) {
            PAFOrchestrator pafInstance = PAFOrchestrator.getInstance();
            BCRMovil.instance.getApplicationContext();
            String str = PAFOrchestrator.buildPayloadJson();
            Log.e("PAF", str);
            // The payload is logged at error level under the PAF tag, then stored in
            // selectedCurrency with amountText cleared, before executeTransfer runs.
            fragment.amountText = "";
            fragment.selectedCurrency = str;
            fragment.executeTransfer();
        } else {
            JWTUtil.requestJwtSignature(dataText, new SINPEMovilTPEncryptionCallback(fragment));
        }
    }

    @Override
    public void onRefresh() {
        fragment.loadTransferList(fragment);
        fragment.keepBackStack = true;
    }

    @Override
    public void onAmountChanged(final String differenceFormatted, final String next) {
        // Empty text counts as 0.0; other text must parse as a double or parseDouble throws.
        fragment.setAmount(!differenceFormatted.isEmpty() ? Double.parseDouble(differenceFormatted) : 0.0D);
        final String editable = TransferFragment.getInstance().amountWatcher.editText.getText().toString();
        TransferFragment.getInstance().destinationName = editable;
        fragment.updateValidateButton();
    }
}
