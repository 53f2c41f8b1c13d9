/*
 * Runs the cleanup after a wallet error alert is dismissed, with mode picking the observer type to
 * read the screen from. Mode 0 is the change-PIN screen, modes 1 and 2 the payment screen, mode 3
 * the PIN check and any other value the PIN request. On the PIN screens, the error's message
 * decides what happens next: a message that matches pin_wrong_desc, ignoring case, keeps the user
 * on the screen to retry, and any other message leaves it. Every mode dereferences error, so it
 * must not be null.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import bcr.movil.R;

import io.reactivex.CompletableObserver;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

// Handles dismissal of the error alert raised by the wallet operation the observer belongs to.
public final class WalletDismissListener implements AlertView, Serializable {
    /**
     * The error's message, not its type, chooses between retrying and leaving in modes 0, 3 and
     * the default.
     */
    public final Throwable error;
    public final CompletableObserver observer;
    public final int mode;

    /**
     * observer must be the callback type that matches mode, or onDismiss throws
     * ClassCastException. The types are PinValidationObserver, PaymentApprovedObserver,
     * PaymentCardStatusObserver, WalletPinCheckObserver and WalletRequestPinObserver.
     */
    public WalletDismissListener(CompletableObserver observer, Throwable error, int mode) {
        this.mode = mode;
        this.observer = observer;
        this.error = error;
    }

    @Override
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                WalletChangePinFragment fragment = ((PinValidationObserver) this.observer).fragment;
                BaseFragmentActivity.hideLoading();
                fragment.hideLoading();
                fragment.resetPinFields();
                // equalsIgnoreCase returns false for a null message, so an error without a message
                // also clears the wallet state and navigates back.
                if (!fragment.getString(R.string.pin_wrong_desc).equalsIgnoreCase(error.getMessage())) {
                    WalletFragment.getInstance().removeWalletStatusPreference();
                    WalletFragment.getInstance().clearSelection();
                    fragment.navigateBack();
                    return;
                }
                return;
            case 1:
                // Modes 1 and 2 run the same three steps. They differ only in which observer type
                // the payment is read from.
                WalletDoPayment payment = ((PaymentApprovedObserver) this.observer).payment;
                payment.onDismiss();
                error.printStackTrace();
                payment.finishAndGoBack();
                return;
            case 2:
                WalletDoPayment payment2 = ((PaymentCardStatusObserver) this.observer).payment;
                payment2.onDismiss();
                error.printStackTrace();
                payment2.finishAndGoBack();
                return;
            case 3:
                // Unlike mode 0, this path keeps the wallet status preference and clears only the
                // fragment's own selection.
                WalletPINFragment fragment2 = ((WalletPinCheckObserver) this.observer).fragment;
                fragment2.clearPin();
                BaseFragmentActivity.hideLoading();
                fragment2.hideLoading();
                if (!fragment2.getString(R.string.pin_wrong_desc).equalsIgnoreCase(error.getMessage())) {
                    fragment2.clearSelection();
                    fragment2.navigateBack();
                    return;
                }
                return;
            default:
                String message = error.getMessage();
                WalletRequestPinFragment walletRequestPinFragment = ((WalletRequestPinObserver) this.observer).fragment;
                if (walletRequestPinFragment.getString(R.string.pin_wrong_desc).equalsIgnoreCase(message)) {
                    walletRequestPinFragment.clearPin();
                } else {
                    walletRequestPinFragment.onDismiss();
                    walletRequestPinFragment.viewModel.resetLiveData();
                    walletRequestPinFragment.goBack();
                }
                // Loading is hidden after both branches, including after goBack has been called.
                BaseFragmentActivity.hideLoading();
                walletRequestPinFragment.hideLoading();
                return;
        }
    }
}
