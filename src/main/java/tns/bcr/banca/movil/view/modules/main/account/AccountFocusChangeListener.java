/*
 * Sets the hint, the default text and the clear-button visibility of account text fields as they
 * gain or lose focus. The kind given at construction picks the field: 0 is the register screen's
 * IBAN input, 1 is its short-name input, and any other value is the edit screen's name input.
 */
package tns.bcr.banca.movil.view.modules.main.account;

import android.view.View;

import bcr.movil.R;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.util.BaseFragment;

public final class AccountFocusChangeListener implements View.OnFocusChangeListener {

    public final int kind;
    public final BaseFragment fragment;

    public AccountFocusChangeListener(int kind, BaseFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // The stored fragment is cast on each focus change with no type check, so a kind that does
        // not match its real class throws ClassCastException.
        switch (kind) {
            case 0:
                RegisterAccountFragment fragment = (RegisterAccountFragment) this.fragment;
                if (hasFocus) {
                    // Only an empty IBAN field is filled with the default IBAN text on focus, so
                    // typed text is kept, and the clear button appears only then.
                    if (CommonUtils.getTextLength(fragment.binding.ibanInput) == 0) {
                        fragment.binding.ibanInput.setText(R.string.registrate_account_default_IBAN);
                        fragment.binding.ibanClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.binding.ibanInput.getText().length();
                    fragment.getResources().getString(R.string.registrate_account_default_IBAN).getClass();
                }
                break;
            case 1:
                RegisterAccountFragment fragment2 = (RegisterAccountFragment) this.fragment;
                if (hasFocus) {
                    // Gaining focus always blanks the hint and shows the clear button, even when
                    // the field already holds text.
                    fragment2.binding.shortNameInput.setHint("");
                    fragment2.binding.shortNameClear.setVisibility(View.VISIBLE);
                } else if (fragment2.binding.shortNameInput.getText().length() == 0) {
                    // The same rule applies to the edit screen's name field below.
                    fragment2.binding.shortNameClear.setVisibility(View.GONE);
                    fragment2.binding.shortNameInput.setHint(R.string.registrate_account_short_name);
                }
                break;
            default:
                EditAccountFragment fragment3 = (EditAccountFragment) this.fragment;
                if (hasFocus) {
                    fragment3.binding.nameInput.setHint("");
                    fragment3.binding.nameClear.setVisibility(View.VISIBLE);
                } else if (fragment3.binding.nameInput.getText().length() == 0) {
                    // Text such as "Savings" left in the field skips this branch, so its clear
                    // button stays visible after focus leaves.
                    fragment3.binding.nameInput.setHint(R.string.registrate_account_short_name);
                    fragment3.binding.nameClear.setVisibility(View.GONE);
                }
                break;
        }
    }
}
