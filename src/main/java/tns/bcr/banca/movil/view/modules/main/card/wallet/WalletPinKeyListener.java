/*
 * Moves focus across the three groups of four PIN fields on the change-PIN screen as keys arrive,
 * and sets the fragment's pinStatus to the group being edited. Only key-down events do work: other
 * actions return true, which consumes them, while key-down returns false so the field's own key
 * handling still runs. Within a group, a key equal to requestCode on an empty field steps back,
 * any other key steps forward, and the first and last fields hand focus to the neighbouring group.
 * The position comes from indexOf on the group's array.
 */
package tns.bcr.banca.movil.view.modules.main.card.wallet;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.util.Arrays;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.enums.PINStatusModel;
import tns.bcr.banca.movil.util.ExceptionManager;

// Moves focus between the PIN fields: mode 0 current PIN, mode 1 new PIN, any other mode confirmation PIN.
public final class WalletPinKeyListener implements View.OnKeyListener {
    public final WalletChangePinFragment fragment;
    public final int mode;

    public WalletPinKeyListener(WalletChangePinFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (this.mode) {
            case 0:
                WalletChangePinFragment fragment = this.fragment;
                boolean onKey = false;
                try {
                    fragment.updateContinueButton();
                    fragment.pinStatus = PINStatusModel.CURRENT;
                    // Action 0 is ACTION_DOWN. The matching up event of each press takes this
                    // branch and is consumed without moving focus.
                    if (event.getAction() != 0) {
                        onKey = true;
                    } else {
                        EditText editText = (EditText) v;
                        // indexOf gives -1 when v is not a current PIN field. In that case any key
                        // other than requestCode takes the forward branch and focuses field 0 (-1
                        // + 1).
                        int currentFieldIndex = Arrays.asList(fragment.currentPinFields).indexOf(editText);
                        // keyCode is compared with pinLength here. On a match the keyboard is
                        // hidden and WalletMenuRunnable mode 1 runs 100 ms later, through a
                        // Handler bound to this thread's looper.
                        if (keyCode == fragment.pinLength) {
                            fragment.hideKeyboard();
                            new Handler().postDelayed(new WalletMenuRunnable(fragment, 1), 100);
                        } else if (keyCode == fragment.requestCode && currentFieldIndex > 0) {
                            // Stepping back disables and unclicks all four confirm fields. In this
                            // class only the completed-new-PIN branch of mode 1 calls
                            // enablePinFields again.
                            for (int index = 0; index < 4; index++) {
                                fragment.confirmPinFields[index].setEnabled(false);
                                fragment.confirmPinFields[index].setClickable(false);
                            }
                            // Focus moves to the previous field only when the current one is
                            // already empty.
                            if (fragment.currentPinFields[currentFieldIndex].getText().toString().length() == 0) {
                                fragment.currentPinFields[currentFieldIndex - 1].requestFocus();
                            }
                        } else if (keyCode != fragment.requestCode && currentFieldIndex < 3) {
                            fragment.pinStatus = PINStatusModel.CURRENT;
                            fragment.currentPinFields[currentFieldIndex + 1].requestFocus();
                        } else if (currentFieldIndex == 3) {
                            fragment.pinStatus = PINStatusModel.NEW;
                            fragment.newPinFields[0].requestFocus();
                        }
                    }
                } catch (Exception e) {
                    // An exception, such as a ClassCastException when v is not an EditText, is
                    // recorded and onKey is returned as it stood, which is false on key-down.
                    ExceptionManager.recordException(e);
                }
                return onKey;
            case 1:
                WalletChangePinFragment fragment2 = this.fragment;
                fragment2.pinStatus = PINStatusModel.NEW;
                boolean onKey2 = true;
                if (event.getAction() == 0) {
                    // Unlike mode 0, the continue button is updated only on key-down, and
                    // exceptions in this mode are not caught.
                    fragment2.updateContinueButton();
                    EditText editText2 = (EditText) v;
                    int currentFieldIndex = Arrays.asList(fragment2.newPinFields).indexOf(editText2);
                    if (keyCode == fragment2.requestCode && currentFieldIndex > 0) {
                        for (int index2 = 0; index2 < 4; index2++) {
                            fragment2.confirmPinFields[index2].setEnabled(false);
                            fragment2.confirmPinFields[index2].setClickable(false);
                        }
                        if (CommonUtils.getTextLength(fragment2.newPinFields[currentFieldIndex]) == 0) {
                            fragment2.newPinFields[currentFieldIndex - 1].requestFocus();
                        }
                    } else if (keyCode != fragment2.requestCode && currentFieldIndex < 3) {
                        fragment2.newPinFields[currentFieldIndex + 1].requestFocus();
                    } else if (currentFieldIndex == 3) {
                        fragment2.saveEnteredPins();
                        // Confirmation opens only when the token id is not "-1" and both values
                        // have four characters. For example, "1234" and "5678" pass, while a
                        // three-character value leaves focus on field 3.
                        if (!fragment2.getSelectedTokenId().equals("-1") && fragment2.getSelectedTokenId().length() == 4 && fragment2.getSelectedAccountId().length() == 4) {
                            fragment2.pinStatus = PINStatusModel.CONFIRM;
                            fragment2.confirmPinFields[0].requestFocus();
                            fragment2.enablePinFields();
                        }
                    } else if (keyCode == fragment2.requestCode && currentFieldIndex == 0) {
                        // requestCode on the first new-PIN field returns focus to the last
                        // current-PIN field and sets the status back to CURRENT.
                        fragment2.pinStatus = PINStatusModel.CURRENT;
                        fragment2.currentPinFields[3].requestFocus();
                    }
                    onKey2 = false;
                }
                return onKey2;
            default:
                WalletChangePinFragment fragment3 = this.fragment;
                // The status is set to CONFIRM for every event, including up events, before the
                // action is checked.
                fragment3.pinStatus = PINStatusModel.CONFIRM;
                boolean onKey3 = true;
                if (event.getAction() == 0) {
                    // Enter (keycode 66) triggers completePinEntry and still falls through to the field
                    // navigation below.
                    if (keyCode == 66) {
                        fragment3.completePinEntry();
                    }
                    EditText editText3 = (EditText) v;
                    int currentFieldIndex = Arrays.asList(fragment3.confirmPinFields).indexOf(editText3);
                    // This mode has no branch for field 3 with a key other than requestCode, so
                    // such a key moves focus nowhere.
                    if (keyCode == fragment3.requestCode && currentFieldIndex > 0) {
                        if (CommonUtils.getTextLength(fragment3.confirmPinFields[currentFieldIndex]) == 0) {
                            fragment3.confirmPinFields[currentFieldIndex - 1].requestFocus();
                        }
                    } else if (keyCode != fragment3.requestCode && currentFieldIndex < 3) {
                        fragment3.pinStatus = PINStatusModel.CONFIRM;
                        fragment3.confirmPinFields[currentFieldIndex + 1].requestFocus();
                    } else if (keyCode == fragment3.requestCode && currentFieldIndex == 0) {
                        // requestCode on the first confirm field hands focus back to the last
                        // new-PIN field and sets the status to NEW.
                        fragment3.pinStatus = PINStatusModel.NEW;
                        fragment3.newPinFields[3].requestFocus();
                    }
                    onKey3 = false;
                }
                return onKey3;
        }
    }
}
