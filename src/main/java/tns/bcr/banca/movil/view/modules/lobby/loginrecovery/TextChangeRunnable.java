/*
 * Runnable that applies a text change to the recovery view models; the mode tells which fragment's
 * watcher it came from and what value holds. Mode 0 handles the email validation code, mode 1 the
 * recovery code field, and other modes the identification and account fields of the login recovery
 * screen. Each mode then refreshes that screen's button.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import android.text.TextWatcher;
import android.widget.EditText;

import bcr.movil.R;

public final class TextChangeRunnable implements Runnable {

    public final TextWatcher watcher;
    public final Object value;
    public final int mode;

    public TextChangeRunnable(TextWatcher watcher, Object value, int mode){
        this.mode = mode;
        this.watcher = watcher;
        this.value = value;
    }

    @Override
    public void run() {
        switch (mode){
            case 0:
                EmailValidationFragment.CodeTextWatcher listener =
                        (EmailValidationFragment.CodeTextWatcher)watcher;
                // For RECOVER_USER the text becomes the token, and for RECOVER_PASSWORD the user
                // identification. If EmailValidationDismissListener has set isValidated or
                // recoveryComplete, this one change resets the flag instead of refreshing the
                // button.
                switch (listener.outer.validationType){
                    case RECOVER_USER:
                        listener.outer.loginRecoverViewModel.token = ((CharSequence)value).toString();
                        if (!listener.outer.loginRecoverViewModel.isValidated) {
                            listener.outer.updateValidateButton();
                        } else {
                            listener.outer.loginRecoverViewModel.isValidated = false;
                        }
                        break;
                    case RECOVER_PASSWORD:
                        listener.outer.pswRecoverViewModel.userIdentification = ((CharSequence)value).toString();
                        if (!listener.outer.pswRecoverViewModel.recoveryComplete) {
                            listener.outer.updateValidateButton();
                        } else {
                            listener.outer.pswRecoverViewModel.recoveryComplete = false;
                        }
                        break;
                }
                break;
            case 1:
                LoginRecoveryFragment.RecoveryTextWatcher  listener1 =
                        (LoginRecoveryFragment.RecoveryTextWatcher)watcher;
                // In mode 1, value must be the EditText itself, not its text.
                listener1.outer.viewModel.recoveryCode = ((EditText)value).getText().toString();
                listener1.outer.updateSubmitButton();
                break;
            default:
                listener1 = (LoginRecoveryFragment.RecoveryTextWatcher)watcher;
                // The target field is taken from whichever view has focus. With no focus nothing
                // is stored, and a focused view other than the two below stores nothing but still
                // refreshes the button.
                if (listener1.outer.getActivity().getCurrentFocus() != null) {
                    int focusedId = listener1.outer.getActivity().getCurrentFocus().getId();
                    switch (focusedId) {
                        case R.id.etIdentification:
                            listener1.outer.viewModel.recoveryData.setIdData(((CharSequence) value).toString());
                            break;
                        case R.id.etIbanAcccount:
                            listener1.outer.viewModel.recoveryData.setIbanOrCardData(((CharSequence) value).toString());
                            break;
                    }
                    listener1.outer.updateSubmitButton();
                }
                break;
        }
    }

}
