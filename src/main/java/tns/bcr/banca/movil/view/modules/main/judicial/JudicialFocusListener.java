/*
 * Drives the floating-label behaviour of the search-account and judicial-reference fields on
 * JudicialFragment, with mode choosing which field one instance serves. Gaining focus shows the
 * field's label and clears its hint. Losing focus with empty text hides the label again and
 * restores the label text as the hint. Losing focus with text entered leaves both untouched, so
 * the label remains visible.
 */
package tns.bcr.banca.movil.view.modules.main.judicial;

import android.view.View;
import android.widget.EditText;

import tns.bcr.banca.movil.data.repository.CommonUtils;

public final class JudicialFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 selects the search-account field. Any other value, for example 1, takes the default branch
     * for the judicial reference field.
     */
    public final int mode;
    public final JudicialFragment fragment;

    public JudicialFocusListener(JudicialFragment judicialFragment, int i) {
        this.mode = i;
        this.fragment = judicialFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.mode) {
            case 0:
                JudicialFragment fragment1 = this.fragment;
                // z is true on focus gain and false on focus loss.
                if (z) {
                    fragment1.binding.content.searchAccountLabel.setVisibility(View.VISIBLE);
                    fragment1.binding.content.searchAccountAcctv.setHint("");
                    return;
                } else if (CommonUtils.isEmptyText((EditText) view)) {
                    fragment1.binding.content.searchAccountLabel.setVisibility(View.INVISIBLE);
                    // The label text serves as the hint, so the prompt stays readable while the
                    // label is hidden.
                    fragment1.binding.content.searchAccountAcctv.setHint(fragment1.binding.content.searchAccountLabel.getText());
                    return;
                } else {
                    return;
                }
            default:
                JudicialFragment fragment2 = this.fragment;
                if (z) {
                    fragment2.binding.content.judicialRefLabel.setVisibility(View.VISIBLE);
                    fragment2.binding.content.judicialRefEdtv.setHint("");
                    return;
                } else if (CommonUtils.isEmptyText((EditText) view)) {
                    // GONE collapses this label, while the account label above uses INVISIBLE and
                    // keeps its space.
                    fragment2.binding.content.judicialRefLabel.setVisibility(View.GONE);
                    fragment2.binding.content.judicialRefEdtv.setHint(fragment2.binding.content.judicialRefLabel.getText());
                    return;
                } else {
                    return;
                }
        }
    }
}
