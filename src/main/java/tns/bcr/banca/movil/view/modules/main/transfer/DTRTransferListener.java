/*
 * Connects the DTRTransferFragment to amount edits and pull-to-refresh. An amount change updates
 * the fragment's amount, copies the shared TransferFragment amount text into its destinationName
 * and re-checks the validate button. A refresh reloads account details and sets addToBackStack.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tns.bcr.banca.movil.util.CurrencyTextWatcher;

public final class DTRTransferListener implements CurrencyTextWatcher.CurrencyListener, SwipeRefreshLayout.OnRefreshListener {
    public final DTRTransferFragment fragment;

    public DTRTransferListener(DTRTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAmountChanged(final String differenceFormatted, final String next) {
        // Empty text maps to 0.0; any other text must parse as a double, or parseDouble throws.
        fragment.setAmount(!differenceFormatted.isEmpty() ? Double.parseDouble(differenceFormatted) : 0.0D);
        final String editable = TransferFragment.getInstance().amountWatcher.editText.getText().toString();
        TransferFragment.getInstance().destinationName = editable;
        fragment.updateValidateButton();
    }

    @Override
    public void onRefresh() {
        fragment.loadAccountDetails(fragment);
        fragment.addToBackStack = true;
    }
}
