/*
 * Handles clicks for three wallet screens. mode picks both the action and the type that target is
 * cast to: 0 needs a WalletChangePinFragment, 1 a WalletCardSliderAdapter, and any other value a
 * WalletRequestPinFragment. A target of the wrong type throws ClassCastException. The PIN-change
 * path reads the entered values from the fragment and then either subscribes to the wallet
 * completable or shows an alert and clears WalletRepository. The request path rebuilds the
 * fragment's pin string from its fields before calling validatePin.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.util.Log;
import android.view.View;

import bcr.movil.R;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.temp.WalletRepository;
import tns.bcr.banca.movil.util.ExceptionManager;

// Mode 0 submits a PIN change, mode 1 forwards a card slider click, any other mode validates the requested PIN.
public final class WalletClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public WalletClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                WalletChangePinFragment fragment = (WalletChangePinFragment) this.target;
                try {
                    // Runs inside the try, before any comparison. Any exception it throws, or a
                    // NullPointerException from calling equals on a null id below, is caught,
                    // recorded and reported with the default error alert.
                    fragment.saveEnteredPins();
                    String selectedTokenId = fragment.getSelectedTokenId();
                    String selectedCardId = fragment.getSelectedCardId();
                    String str = fragment.TAG;
                    String string = "";
                    // success stays true only on the path that subscribes to
                    // createWalletCompletable. Both alert paths set it to false, so the repository
                    // is cleared and the message is logged.
                    boolean success = true;
                    if (!selectedTokenId.equals(selectedCardId)) {
                        string = fragment.getString(R.string.pins_are_not_the_same_desc);
                        Log.v(str, string);
                        success = false;
                        // Dismiss listener mode 1 tags this alert. Modes 2 and 3 tag the other two
                        // alerts raised in this method.
                        fragment.showAlert(AlertTypeEnum.ERROR, fragment.getString(R.string.pins_are_not_the_same_title), fragment.getString(R.string.pins_are_not_the_same_desc), new WalletChangePinDismissListener(fragment, 1));
                    } else if (!fragment.getSelectedAccountId().equals(fragment.getSelectedTokenId())) {
                        // This is the only path that skips the repository reset below. Its success
                        // or failure is reported to PinValidationObserver.
                        fragment.createWalletCompletable(fragment.getSelectedAccountId(), false, true).subscribe(new PinValidationObserver(fragment));
                    } else {
                        string = fragment.getString(R.string.new_pin_cannot_be_equal_to_current_pin);
                        Log.v(str, string);
                        success = false;
                        fragment.showAlert(AlertTypeEnum.ERROR, string, new WalletChangePinDismissListener(fragment, 2));
                    }
                    if (!success) {
                        // string always holds the text of the alert just shown here: either
                        // pins_are_not_the_same_desc or new_pin_cannot_be_equal_to_current_pin.
                        WalletRepository.getInstance().setData(null, null, null, false);
                        WalletRepository.getInstance().logPinChange(string);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // The catch clears the repository and logs the default error text, just as the
                    // alert paths do.
                    ExceptionManager.recordException(e);
                    String errorMsg = fragment.getString(R.string.app_default_error_message);
                    fragment.showAlert(AlertTypeEnum.ERROR, errorMsg, new WalletChangePinDismissListener(fragment, 3));
                    WalletRepository.getInstance().setData(null, null, null, false);
                    WalletRepository.getInstance().logPinChange(errorMsg);
                    return;
                }
            case 1:
                ((WalletCardSliderAdapter) this.target).listener.onItemClicked();
                return;
            default:
                // The fragment must hold at least four pinFields, or the loop below throws
                // ArrayIndexOutOfBoundsException outside the try.
                final WalletRequestPinFragment walletRequestPinFragment = (WalletRequestPinFragment) this.target;
                walletRequestPinFragment.hideKeyboard();
                if (walletRequestPinFragment.pin.length() != 0) {
                    // Clearing pin first means a second click rebuilds the PIN rather than
                    // appending to the previous attempt.
                    walletRequestPinFragment.pin = "";
                }
                for (int i = 0; i < 4; i++) {
                    WalletRequestPinFragment walletRequestPinFragment2 = walletRequestPinFragment;
                    // Joins the first four fields in order. For example, fields holding 1, 2, 3
                    // and 4 give "1234", and an empty field adds nothing, so the result is
                    // shorter.
                    walletRequestPinFragment2.pin = walletRequestPinFragment2.pin + walletRequestPinFragment.pinFields[i].getText().toString();
                }
                try {
                    walletRequestPinFragment.validatePin();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    BCRMovil.instance.currentActivity.showDialog(AlertTypeEnum.ERROR, walletRequestPinFragment.getString(R.string.alert_textview_warning), walletRequestPinFragment.getString(R.string.app_default_error_message), walletRequestPinFragment.getContext(), new WalletReleaseDismissListener(walletRequestPinFragment, 8));
                    return;
                } finally {
                    walletRequestPinFragment.hideLoading();
                }
        }
    }
}
