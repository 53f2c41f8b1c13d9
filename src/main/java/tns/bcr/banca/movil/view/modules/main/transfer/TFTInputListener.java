/*
 * Receives input events from the transfer form and the device-data step and forwards them to one
 * TFTTransferFragment. Amount and identification changes write into the shared TransferFragment
 * instance and then re-evaluate the validate button. Device data is sent off for signing, and
 * every outcome of onReady ends in sendTransfer, with amountText set either to the signature or to
 * an empty string. A swipe refresh reloads the accounts.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.util.Log;

import tns.bcr.banca.movil.data.callback.EncryptionCallback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tns.bcr.banca.movil.util.CurrencyTextWatcher;
import tns.bcr.banca.movil.util.IdentificationTextWatcher;
import tns.bcr.banca.movil.util.JWTUtil;
import tns.bcr.banca.movil.util.PAFOrchestrator;

public final class TFTInputListener implements PAFOrchestrator.FingerprintReadyCallback, CurrencyTextWatcher.CurrencyListener,
    SwipeRefreshLayout.OnRefreshListener, IdentificationTextWatcher.IdentificationListener {
  public final TFTTransferFragment fragment;

  public TFTInputListener(TFTTransferFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAmountChanged(String amount, String currency) {
    TFTTransferFragment fragment = this.fragment;
    // An empty field counts as zero, so clearing the amount sets 0.0 instead of failing in
    // parseDouble; any other text must parse as a double.
    if (amount.isEmpty()) {
      amount = "0.0";
    }
    fragment.setAmount(Double.parseDouble(amount));
    TransferFragment.getInstance().destinationName = TransferFragment.getInstance().amountWatcher.editText.getText().toString();
    fragment.updateValidateButton();
  }

  @Override
  public void onIdentificationChanged(String identification, boolean valid) {
    TFTTransferFragment fragment = this.fragment;
    // An empty or invalid identification sets targetAccount to null, so a partial entry is not
    // kept as the target.
    if (identification.isEmpty() || !valid) {
      identification = null;
    }
    TransferFragment.getInstance().targetAccount = identification;
    fragment.updateValidateButton();
  }

  @Override
  public void onReady(String data) {
    final TFTTransferFragment fragment = this.fragment;
    // Device data is used only when it is non-null, not blank and not the empty JSON object "{}";
    // for example, "  " and "{}" both take the fallback path below.
    if (data != null && !data.trim().isEmpty() && !data.equals("{}")) {
      JWTUtil.requestJwtSignature(data, new EncryptionCallback() {
        @Override
        public void onResult(String jwsSignature) {
          Log.e("PAF", "----- firma obtenida con phoneDeviceData ----");
          // A null or empty signature is handled like an error: the transfer still goes ahead,
          // with an empty amountText.
          if (jwsSignature != null && !jwsSignature.isEmpty()) {
            fragment.amountText = jwsSignature;
            fragment.sendTransfer();
          } else {
            fragment.amountText = "";
            fragment.sendTransfer();
          }
        }

        @Override
        public void onError(Throwable error) {
          Log.e("PAF", "----- error -----" + error);
          fragment.amountText = "";
          fragment.sendTransfer();
        }
      });
      // Returning here keeps the fallback path below from running a second sendTransfer.
      return;
    }
    // No device data: continue without a signature and keep the orchestrator's error
    PAFOrchestrator.getInstance();
    fragment.requireContext();
    String error = PAFOrchestrator.buildPayloadJson();
    Log.e("PAF", error);
    fragment.amountText = "";
    fragment.selectedCurrency = error;
    fragment.sendTransfer();
  }

  @Override
  public void onRefresh() {
    TFTTransferFragment fragment = this.fragment;
    fragment.fetchAccounts();
    fragment.showAsDialog = true;
  }
}
