/*
 * Keeps the form's reason in step with the reference field: after every edit it hands the full
 * field text to the fragment and re-checks the validate button, while the other two callbacks do
 * nothing.
 */
package tns.bcr.banca.movil.view.modules.main.transfer;

import android.text.Editable;
import android.text.TextWatcher;

class DTRReferenceWatcher implements TextWatcher {
    public final DTRTransferFragment fragment;

    public DTRReferenceWatcher(DTRTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String reason = editable.toString();
        DTRTransferFragment fragment = this.fragment;
        fragment.setReason(reason);
        // Runs after setReason, because updateValidateButton reads the reason from the shared
        // TransferFragment instance rather than from the field.
        fragment.updateValidateButton();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
