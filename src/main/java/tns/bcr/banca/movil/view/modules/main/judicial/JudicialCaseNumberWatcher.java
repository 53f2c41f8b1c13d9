/*
 * Keeps the validate button in step with the judicial search form whenever the case number text
 * changes. The account number is read from the fragment's binding, and the same enable rule as the
 * account watcher is applied. Keeping the two watchers identical apart from which field comes from
 * the Editable keeps the button consistent.
 */
package tns.bcr.banca.movil.view.modules.main.judicial;

import android.text.Editable;
import android.text.TextWatcher;

class JudicialCaseNumberWatcher implements TextWatcher {
    public final JudicialFragment fragment;
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public JudicialCaseNumberWatcher(JudicialFragment judicialFragment) {
        this.fragment = judicialFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * For example, a 13-character case "1234567890123" passes the length check when the account is
     * non-blank. A 14th character would fail it, and the input filter's cap of 13 keeps typed
     * input within that range.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        JudicialFragment judicialFragment = this.fragment;
        // The edited field here is the case number; the account number comes from the binding
        // below.
        String caseNumber = s.toString();
        String accountNumber = judicialFragment.binding.contentSearchJudicialDeposit.accountNumberInput.getText().toString();
        // Enabled only when both fields are filled and the case number fits its length
        JudicialFragment.setValidateButtonEnabled(judicialFragment,
                caseNumber != null && !caseNumber.trim().isEmpty() && caseNumber.length() <= 13 && accountNumber != null && !accountNumber.trim().isEmpty());
    }
}
