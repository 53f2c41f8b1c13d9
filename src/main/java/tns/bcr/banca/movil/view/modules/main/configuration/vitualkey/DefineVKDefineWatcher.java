/*
 * Reacts to edits of the first virtual key field. Any change clears the confirmation field and
 * disables the confirm button, so the key must be confirmed again. The confirmation field becomes
 * editable only while the first field holds six characters.
 */
package tns.bcr.banca.movil.view.modules.main.configuration.vitualkey;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class DefineVKDefineWatcher implements TextWatcher {

    public final DefineVKFragment fragment;

    public DefineVKDefineWatcher(DefineVKFragment df) {
        fragment = df;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        if (s.length() == 6) {
            // Clearing etConfirmKey here fires DefineVKConfirmWatcher with length zero, which
            // hides its label and resets its error styling.
            fragment.contentBinding.etConfirmKey.setText("");
            DefineVKFragment.updateHint(fragment, fragment.contentBinding.etConfirmKey);
            fragment.contentBinding.tvConfirmKey.setVisibility(View.GONE);
            DefineVKFragment.setConfirmButtonEnabled(fragment, false);
            fragment.contentBinding.etConfirmKey.setEnabled(true);
            fragment.contentBinding.etConfirmKey.setClickable(true);
        } else if (s.length() < 6) {
            fragment.contentBinding.etConfirmKey.setText("");
            DefineVKFragment.updateHint(fragment, fragment.contentBinding.etConfirmKey);
            fragment.contentBinding.tvConfirmKey.setVisibility(View.GONE);
            fragment.contentBinding.etConfirmKey.setEnabled(false);
            fragment.contentBinding.etConfirmKey.setClickable(false);
            DefineVKFragment.setConfirmButtonEnabled(fragment, false);
        }
        // Emptying the first field also restores its own hint, after the shorter-length branch has
        // already locked the confirm field.
        if (s.length() == 0) {
            fragment.contentBinding.tvConfirmKey.setVisibility(View.GONE);
            DefineVKFragment.updateHint(fragment, fragment.contentBinding.etDefineKey);
            fragment.contentBinding.etConfirmKey.setEnabled(false);
            fragment.contentBinding.etConfirmKey.setClickable(false);
        }
    }
}
