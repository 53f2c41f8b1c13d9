/*
 * Turns an alert dismissal into cleanup for the screen that raised it, with kind choosing the
 * cleanup. Kinds 0 to 7 each release the screen first. Most of them also hide the PIN fragment's
 * loader and clear its PIN, reaching the fragment either directly or through the observer passed
 * as target. The default case only clears a PIN.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import java.io.Serializable;

import tns.bcr.banca.movil.util.BaseFragmentActivity;
import tns.bcr.banca.movil.viewmodel.util.AlertView;

/**
 * Alert dismiss handling for the wallet screens; kind selects the owner of the alert.
 */
public final class WalletReleaseDismissListener implements AlertView, Serializable {
    /**
     * Chooses the branch in onDismiss and so fixes the type target is cast to. A kind paired with
     * the wrong owner throws ClassCastException when the alert is dismissed.
     */
    public final int kind;
    /**
     * Kinds 1 to 5 pass an observer that holds the fragment, kind 6 a WalletDoPayment, kind 7 the
     * PIN fragment itself and other kinds a WalletRequestPinFragment. Kind 0 never reads it.
     */
    public final Object target;

    public WalletReleaseDismissListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0:
                {
                    BaseFragmentActivity.releaseScreen();
                    return;
                }
            case 1:
                {
                    WalletPINFragment fragment = ((WalletSetPinObserver) this.target).fragment;
                    BaseFragmentActivity.releaseScreen();
                    fragment.hideLoading();
                    fragment.clearPin();
                    return;
                }
            case 2:
                {
                    WalletPINFragment fragment = ((EnrollDeviceObserver) this.target).fragment;
                    BaseFragmentActivity.releaseScreen();
                    fragment.hideLoading();
                    fragment.clearPin();
                    return;
                }
            case 3:
                {
                    // Kind 3 reaches the fragment two steps away, through the enroll-device
                    // observer that owns the completion observer.
                    EnrollDeviceObserver owner = ((CompleteEnrollDeviceObserver) this.target).owner;
                    BaseFragmentActivity.releaseScreen();
                    WalletPINFragment fragment = owner.fragment;
                    fragment.hideLoading();
                    fragment.clearPin();
                    return;
                }
            case 4:
                {
                    WalletPINFragment fragment = ((EnrollCardObserver) this.target).fragment;
                    BaseFragmentActivity.releaseScreen();
                    fragment.hideLoading();
                    fragment.clearPin();
                    // Kind 4 also enables PIN input, so input stays on after this alert.
                    fragment.setInputEnabled(true);
                    return;
                }
            case 5:
                {
                    WalletPINFragment fragment = ((AcceptTermsObserver) this.target).fragment;
                    BaseFragmentActivity.releaseScreen();
                    fragment.hideLoading();
                    fragment.clearPin();
                    return;
                }
            case 6:
                {
                    WalletDoPayment target = (WalletDoPayment) this.target;
                    BaseFragmentActivity.releaseScreen();
                    // Kind 6 forwards the dismissal to the payment screen and then has it finish
                    // and go back.
                    target.onDismiss();
                    target.finishAndGoBack();
                    return;
                }
            case 7:
                {
                    WalletPINFragment target = (WalletPINFragment) this.target;
                    BaseFragmentActivity.releaseScreen();
                    target.hideLoading();
                    target.clearPin();
                    return;
                }
            default:
                ((WalletRequestPinFragment) this.target).clearPin();
                return;
        }
    }
}
