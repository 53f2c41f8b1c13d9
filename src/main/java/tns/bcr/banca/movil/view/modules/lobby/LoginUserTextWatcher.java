/*
 * Reacts to edits of the user field. Each change clears the password and, if remember-user is on,
 * toggles it. After the edit it updates loginPrefilled and, during a biometric registration, the
 * login button and the biometry switch.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.util.ExceptionManager;

class LoginUserTextWatcher implements TextWatcher {

    public final LoginFragment fragment;

    public LoginUserTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@NonNull CharSequence charSequence, int start, int before, int count) {
        try {
            // Clear password when change identification.
            fragment.binding.edittextLoginPassword.setText("");

            if (fragment.rememberUser) {
                fragment.toggleRememberUser();
            }
        } catch (Exception e) {
            // A failure here is only recorded, so it does not stop afterTextChanged from running.
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public void afterTextChanged(@NonNull Editable editable) {
        int minNumberCharacters = editable.length();
        {
            Objects.requireNonNull(fragment.loginViewModel);
            // A user of 7 or more characters counts as prefilled, and LoginPasswordTextWatcher
            // reads this flag; for example, 6 characters keep the button off.
            fragment.loginPrefilled = (minNumberCharacters >= 7);
        }

        // During a registration the button is enabled while the user is non-empty and matches the
        // remembered identification, or none is stored. For example, an identification of 1234567
        // edited to 1234568 unchecks biometry and disables the button.
        if ( fragment.processRegistration ) {
            // Check this only if user wants to proceed with fingerprint data
            if ( ( !CommonUtils.isEmptyText(fragment.binding.edittextLoginUser) ) &&
                  ( fragment.identification == null || fragment.identification.equals(fragment.binding.edittextLoginUser.getText().toString()) ) ) {
                fragment.setLoginButtonEnabled(true);
            }
            else {
                fragment.binding.biometry.setChecked(false);
                fragment.setLoginButtonEnabled(false);
            }
        }
    }
}
