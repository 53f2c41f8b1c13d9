/*
 * Handles the keyboard's done or enter action in transfer forms. Variant 0 serves the
 * CurrencyExchangeFormFragment, and any other value serves the SINPEMovilTPTransferFragment. On a
 * match it clears focus from the text view, hides the keyboard and returns true to consume the
 * event. Otherwise it returns false, so the default handling proceeds.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import tns.bcr.banca.movil.util.BaseFragmentActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    // Selects which fragment's editor handling runs
    public final int variant;
    public final TransferBaseFragment fragment;

    public EditorActionListener(TransferBaseFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        switch (variant) {
            case 0: {
                CurrencyExchangeFormFragment formFragment = (CurrencyExchangeFormFragment) fragment;
                // Here an enter key event matches on either key action, so both the down and up
                // events of one press are consumed.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    textView.clearFocus();
                    // Gives focus to the form's focusTarget view after the edited field releases
                    // it.
                    formFragment.binding.focusTarget.requestFocus();
                    formFragment.hideKeyboard();
                    return true;
                }
                return false;
            }
            default: {
                BaseFragmentActivity transferFragment = (SINPEMovilTPTransferFragment) fragment;
                // Unlike variant 0, an enter key matches only on ACTION_DOWN, so the key-up event
                // of the same press returns false.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER &&
                                event.getAction() == KeyEvent.ACTION_DOWN)) {
                    textView.clearFocus();
                    transferFragment.hideKeyboard();
                    return true;
                }
                return false;
            }
        }
    }
}
