/*
 * Keeps the login button and the end icon of the password field in step with the password text
 * after each edit.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bcr.movil.R;

import java.util.Objects;

import tns.bcr.banca.movil.BCRMovil;

class LoginPasswordTextWatcher implements TextWatcher {

    public final LoginFragment fragment;

    public LoginPasswordTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@NonNull CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(@NonNull Editable editable) {
        int minNumberCharacters = editable.length();
        {
            Objects.requireNonNull(fragment.loginViewModel);
            // The button is enabled only when the password has at least 8 characters and
            // loginPrefilled is true; LoginUserTextWatcher sets that flag for a user of 7 or more
            // characters. For example, an 8-character password with a 6-character user stays
            // disabled.
            fragment.setLoginButtonEnabled( (minNumberCharacters >= 8) && fragment.loginPrefilled);
        }

        // The show-password icon is hidden while the field is empty, and its drawable is set again
        // on every change.
        if ( fragment.binding.edittextLoginPassword.getText().toString().equals("") ) {
            fragment.binding.etPasswordLayout.setEndIconVisible(false);
        } else {
            fragment.binding.etPasswordLayout.setEndIconVisible(true);
        }
        fragment.binding.etPasswordLayout.setEndIconDrawable(BCRMovil.instance.currentActivity.getDrawable(R.drawable.show_password_selector));
    }
}
