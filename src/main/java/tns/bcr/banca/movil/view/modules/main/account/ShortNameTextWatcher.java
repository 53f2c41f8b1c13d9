/*
 * Re-evaluates the registration form after each edit of the short-name field, so
 * RegisterAccountFragment enables its confirm button only while both field lengths pass
 * isFormValid.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import android.text.Editable;
import android.text.TextWatcher;

class ShortNameTextWatcher implements TextWatcher {
    public final RegisterAccountFragment fragment;

    public ShortNameTextWatcher(final RegisterAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
        final RegisterAccountFragment fragment = this.fragment;
        // Mirrors IbanTextWatcher.afterTextChanged, so an edit in either field checks both lengths
        // together.
        fragment.updateButtonState(fragment.isFormValid());
    }
}
