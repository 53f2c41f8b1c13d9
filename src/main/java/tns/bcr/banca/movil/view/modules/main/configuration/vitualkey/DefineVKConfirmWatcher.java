/*
 * Checks the confirmation field of the virtual key screen as the user types. The confirm button is
 * enabled only when six characters are entered and they equal the define field, ignoring case.
 * Otherwise the watcher shows the error labels and error background. It changes views through the
 * fragment's contentBinding and uses the fragment's static button and hint helpers.
 */
package tns.bcr.banca.movil.view.modules.main.configuration.vitualkey;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import bcr.movil.R;

class DefineVKConfirmWatcher implements TextWatcher {

    public final DefineVKFragment fragment;

    public DefineVKConfirmWatcher(DefineVKFragment df) {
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
        // Six is the full key length, matching the LengthFilter(6) set on both fields in
        // initViews.
        if (s.length() == 6) {
            fragment.contentBinding.tvConfirmKey.setVisibility(View.VISIBLE);
            if (fragment.contentBinding.etDefineKey.getText().toString().equalsIgnoreCase(fragment.contentBinding.etConfirmKey.getText().toString())) {
                DefineVKFragment.setConfirmButtonEnabled(fragment, true);
            } else {
                fragment.contentBinding.tvErrorKey.setVisibility(View.VISIBLE);
                fragment.contentBinding.tvErrorAste.setVisibility(View.VISIBLE);
                fragment.contentBinding.etConfirmKey.setBackgroundResource(R.drawable.shape_edittext_error_alternative);
            }
        } else if (s.length() < 6) {
            DefineVKFragment.setConfirmButtonEnabled(fragment, false);
            fragment.contentBinding.tvErrorKey.setVisibility(View.INVISIBLE);
            fragment.contentBinding.tvErrorAste.setVisibility(View.INVISIBLE);
            fragment.contentBinding.etConfirmKey.setBackgroundResource(R.drawable.shape_edittext_form);
        }
        // This runs after the shorter-length branch has already disabled the button; it also hides
        // the label and restores the confirm hint.
        if (s.length() == 0) {
            fragment.contentBinding.tvConfirmKey.setVisibility(View.GONE);
            fragment.contentBinding.tvErrorKey.setVisibility(View.INVISIBLE);
            fragment.contentBinding.tvErrorAste.setVisibility(View.INVISIBLE);
            fragment.contentBinding.etConfirmKey.setBackgroundResource(R.drawable.shape_edittext_form);
            DefineVKFragment.updateHint(fragment, fragment.contentBinding.etConfirmKey);
        }
    }
}
