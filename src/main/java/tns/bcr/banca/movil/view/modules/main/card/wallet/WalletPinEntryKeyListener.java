/*
 * Handles keys for a row of PIN fields on two PIN screens, with kind choosing the screen. On
 * key-down, a key code equal to the fragment's pinLength field closes the screen. A key code equal
 * to requestCode (or code) moves focus back to the previous field when the current one is empty.
 * Any other key moves focus forward, and at index 3 it hides the keyboard instead.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import br.com.bravodex.vcs.types.external.WalletStatus;

import java.util.Arrays;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.view.modules.main.card.MainCardsFragment;

public final class WalletPinEntryKeyListener implements View.OnKeyListener {
    public final int kind;
    public final BaseFragment fragment;

    public WalletPinEntryKeyListener(int i, BaseFragment baseFragment) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Starts as consumed. Non-down events and the closing key return true, while the
        // field-navigation paths reset it to false.
        boolean z = true;
        switch (this.kind) {
            case 0:
                WalletPINFragment walletPINFragment = (WalletPINFragment) this.fragment;
                // Action 0 is KeyEvent.ACTION_DOWN, so key-up events do nothing except being
                // consumed.
                if (keyEvent.getAction() == 0) {
                    if (i == walletPINFragment.pinLength) {
                        walletPINFragment.onDismiss();
                        // While the wallet still requires a PIN to be defined, closing counts as
                        // cancelling. Otherwise the stored wallet status preference is removed and
                        // the stack is replaced by the main cards screen.
                        if (BCRMovil.instance.currentActivity.getWalletViewModel().walletStatus.getValue() == WalletStatus.WALLET_PIN_DEFINITION_REQUIRED) {
                            walletPINFragment.onCancelPressed();
                        } else {
                            WalletFragment.getInstance().removeWalletStatusPreference();
                            walletPINFragment.clearAllFragments();
                            walletPINFragment.returnToFragment(new MainCardsFragment());
                        }
                    } else {
                        EditText editText = (EditText) view;
                        // indexOf is -1 when the view is not in pinFields; such a view takes the
                        // forward branch and focuses field 0.
                        int indexOf = Arrays.asList(walletPINFragment.pinFields).indexOf(editText);
                        // Example: the back-step key on an empty field 2 moves focus to field 1.
                        // On field 0 the index is not above 0, so it falls to the next branch and
                        // nothing happens.
                        if (i == walletPINFragment.requestCode && indexOf > 0) {
                            if (CommonUtils.getTextLength(walletPINFragment.pinFields[indexOf]) == 0) {
                                walletPINFragment.pinFields[indexOf - 1].requestFocus();
                            }
                        } else if (i == walletPINFragment.requestCode || indexOf >= 3) {
                            if (indexOf == 3) {
                                walletPINFragment.hideKeyboard();
                            }
                        } else {
                            walletPINFragment.pinFields[indexOf + 1].requestFocus();
                        }
                        // Returning false leaves the key to the field's own handling after focus
                        // has been requested.
                        z = false;
                    }
                }
                return z;
            default:
                WalletRequestPinFragment walletRequestPinFragment = (WalletRequestPinFragment) this.fragment;
                if (keyEvent.getAction() == 0) {
                    // This screen closes the same way but skips the wallet status check, always
                    // resetting its view model and going back.
                    if (i == walletRequestPinFragment.pinLength) {
                        walletRequestPinFragment.onDismiss();
                        // The view model's data is reset before the screen closes, as the cancel button does.
                        walletRequestPinFragment.viewModel.resetLiveData();
                        walletRequestPinFragment.goBack();
                    } else {
                        EditText editText2 = (EditText) view;
                        int indexOf2 = Arrays.asList(walletRequestPinFragment.pinFields).indexOf(editText2);
                        if (i == walletRequestPinFragment.code && indexOf2 > 0) {
                            if (CommonUtils.getTextLength(walletRequestPinFragment.pinFields[indexOf2]) == 0) {
                                walletRequestPinFragment.pinFields[indexOf2 - 1].requestFocus();
                            }
                        } else if (i == walletRequestPinFragment.code || indexOf2 >= 3) {
                            if (indexOf2 == 3) {
                                walletRequestPinFragment.hideKeyboard();
                            }
                        } else {
                            walletRequestPinFragment.pinFields[indexOf2 + 1].requestFocus();
                        }
                        z = false;
                    }
                }
                return z;
        }
    }
}
