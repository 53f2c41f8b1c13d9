/*
 * Focus listener that swaps the hint of an input field for a floating label. One class serves
 * three fields, and type chooses which fragment binding it touches: the name and amount fields of
 * the add-envelope content, or the amount field of the manage screen. On focus the label is shown
 * and the hint cleared. On leaving an empty field the label is hidden and its text becomes the
 * hint again.
 */
package tns.bcr.banca.movil.view.modules.main.envelope;

import android.view.View;
import android.widget.EditText;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.databinding.ContentAddEnvelopeBinding;
import tns.bcr.banca.movil.databinding.FragmentEnvelopeManageBinding;
import tns.bcr.banca.movil.util.BaseFragment;

public final class FieldFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 is the name field and 1 the amount field of EnvelopeFragment; any other value is the
     * amount field of EnvelopeManageFragment.
     */
    public final int type;
    /**
     * Cast in onFocusChange to the class its type requires, so a mismatched pair fails with a
     * ClassCastException.
     */
    public final BaseFragment fragment;

    public FieldFocusListener(int i, BaseFragment baseFragment) {
        this.type = i;
        this.fragment = baseFragment;
    }

    // Shows the floating label while the field has focus and puts the hint back when it is left empty
    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.type) {
            case 0: {
                EnvelopeFragment envelopeFragment = (EnvelopeFragment) this.fragment;
                if (z) {
                    envelopeFragment.binding.contentAddEnvelope.nameLabel.setVisibility(View.VISIBLE);
                    envelopeFragment.binding.contentAddEnvelope.nameInput.setHint("");
                } else if (CommonUtils.isEmptyText((EditText) view)) {
                    // INVISIBLE rather than GONE keeps the label's space, so the input does not
                    // move when the label appears or disappears.
                    envelopeFragment.binding.contentAddEnvelope.nameLabel.setVisibility(View.INVISIBLE);
                    ContentAddEnvelopeBinding content = envelopeFragment.binding.contentAddEnvelope;
                    // The hint is copied from the label's own text, so changing the label string
                    // also changes the restored hint.
                    content.nameInput.setHint(content.nameLabel.getText());
                }
                return;
            }
            case 1: {
                EnvelopeFragment envelopeFragment = (EnvelopeFragment) this.fragment;
                if (z) {
                    envelopeFragment.binding.contentAddEnvelope.amountLabel.setVisibility(View.VISIBLE);
                    envelopeFragment.binding.contentAddEnvelope.amountInput.setHint("");
                } else if (CommonUtils.isEmptyText((EditText) view)) {
                    envelopeFragment.binding.contentAddEnvelope.amountLabel.setVisibility(View.INVISIBLE);
                    ContentAddEnvelopeBinding content = envelopeFragment.binding.contentAddEnvelope;
                    content.amountInput.setHint(content.amountLabel.getText());
                }
                return;
            }
            default: {
                // The view is cast to EditText for the emptiness check, so this listener must be
                // attached only to EditText fields.
                EnvelopeManageFragment manageFragment = (EnvelopeManageFragment) this.fragment;
                if (z) {
                    manageFragment.binding.amountLabel.setVisibility(View.VISIBLE);
                    manageFragment.binding.amountInput.setHint("");
                } else if (CommonUtils.isEmptyText((EditText) view)) {
                    manageFragment.binding.amountLabel.setVisibility(View.INVISIBLE);
                    FragmentEnvelopeManageBinding manageBinding = manageFragment.binding;
                    manageBinding.amountInput.setHint(manageBinding.amountLabel.getText());
                }
                return;
            }
        }
    }
}
