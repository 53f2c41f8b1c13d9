/*
 * Keeps the validate button in step with the judicial search form whenever the account number text
 * changes. The case number is read from the fragment's binding, and the shared enable rule is
 * applied through JudicialFragment.setValidateButtonEnabled. The same check runs in the case
 * number watcher, so the button state is right whichever field was edited last.
 */
package tns.bcr.banca.movil.view.modules.main.judicial;

import android.text.Editable;
import android.text.TextWatcher;

class JudicialAccountNumberWatcher implements TextWatcher {
    public final JudicialFragment fragment;
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public JudicialAccountNumberWatcher(JudicialFragment judicialFragment) {
        this.fragment = judicialFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Runs after every edit, including programmatic setText. For example, case "1234" with account
     * "  " trims to empty, so the button is disabled. With account "5" and the same case, it is
     * enabled.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        // Reading the other field through binding means this must only fire after the fragment has
        // inflated its layout.
        JudicialFragment judicialFragment = this.fragment;
        String caseNumber = judicialFragment.binding.contentSearchJudicialDeposit.caseNumberInput.getText().toString();
        String accountNumber = s.toString();
        // Enabled only when both fields are filled and the case number fits its length
        JudicialFragment.setValidateButtonEnabled(judicialFragment,
                caseNumber != null && !caseNumber.trim().isEmpty() && caseNumber.length() <= 13 && accountNumber != null && !accountNumber.trim().isEmpty());
    }
}
