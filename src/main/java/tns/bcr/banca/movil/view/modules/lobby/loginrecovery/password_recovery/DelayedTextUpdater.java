/*
 * Copies a password field's text into the recovery form's recoverObject as a Runnable that can be
 * posted and run later. The form is looked up through PswRecoverFormFragment.getInstance() at run
 * time rather than stored, so the update lands on whichever form instance is current when the task
 * runs. Each write is followed by updateConfirmButton so the button reflects the new value.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery.password_recovery;

import android.text.TextWatcher;
import android.view.View;

import bcr.movil.R;

/**
 * Option 0 stores the new password and 1 the confirmation, on the form shown now (the watcher
 * is one of its two). Other values do nothing.
 */
public final class DelayedTextUpdater implements Runnable {
    public final CharSequence sequence;
    public final TextWatcher watcher;
    public final int option;

    public DelayedTextUpdater(TextWatcher watcher, CharSequence sequence, int option) {
        this.option = option;
        this.watcher = watcher;
        this.sequence = sequence;
    }

    @Override
    public void run() {
        switch (option) {
            case 0:
                final PswRecoverFormFragment fragmentOne = PswRecoverFormFragment.getInstance();
                fragmentOne.viewModel.recoverObject.setNewPassword(sequence.toString());
                fragmentOne.updateConfirmButton();
                break;

            case 1:
                final PswRecoverFormFragment fragmentTwo = PswRecoverFormFragment.getInstance();
                fragmentTwo.viewModel.recoverObject.setConfirmPassword(sequence.toString());
                fragmentTwo.updateConfirmButton();
                // An emptied confirmation clears its error state: the error text is hidden and the
                // layout gets the normal lobby field background back.
                if (fragmentTwo.viewModel.recoverObject.getConfirmPassword().isEmpty()) {
                    fragmentTwo.binding.confirmPasswordError.setVisibility(View.GONE);
                    fragmentTwo.binding.confirmPasswordLayout.setBackgroundResource(R.drawable.shape_edittext_lobby);
                }
                break;
        }
    }
}
