/*
 * Drives the floating-label behaviour of two input fields on JudicialFavoritesFragment, with mode
 * choosing which field one instance serves. On focus gain, the field's label is shown and its hint
 * is cleared, so the label replaces the hint. On focus loss with empty text, the label is hidden
 * and its text is copied back into the field as the hint. Losing focus while text is present
 * changes nothing, so the label stays above the entered value.
 */
package tns.bcr.banca.movil.view.modules.main.judicial;

import android.view.View;
import android.widget.EditText;

import tns.bcr.banca.movil.data.repository.CommonUtils;

public final class JudicialFavoritesFocusListener implements View.OnFocusChangeListener {
    /**
     * 0 selects the favorite-account field. Every other value falls to the default branch and
     * selects the judicial reference field.
     */
    public final int mode;
    public final JudicialFavoritesFragment fragment;

    public JudicialFavoritesFocusListener(JudicialFavoritesFragment favoritesFragment, int i) {
        this.mode = i;
        this.fragment = favoritesFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.mode) {
            case 0:
                JudicialFavoritesFragment fragment1 = this.fragment;
                // z is true when the view gains focus.
                if (z) {
                    fragment1.binding.content.favoriteAccountLabel.setVisibility(View.VISIBLE);
                    fragment1.binding.content.favoriteAccountAcctv.setHint("");
                    return;
                } else if (CommonUtils.isEmptyText((EditText) view)) {
                    fragment1.binding.content.favoriteAccountLabel.setVisibility(View.INVISIBLE);
                    // Copying the label text back as the hint keeps the prompt visible while the
                    // label is hidden.
                    fragment1.binding.content.favoriteAccountAcctv.setHint(fragment1.binding.content.favoriteAccountLabel.getText());
                    return;
                } else {
                    return;
                }
            default:
                JudicialFavoritesFragment fragment2 = this.fragment;
                if (z) {
                    fragment2.binding.content.judicialRefLabel.setVisibility(View.VISIBLE);
                    fragment2.binding.content.judicialRefEdtv.setHint("");
                    return;
                } else if (CommonUtils.isEmptyText((EditText) view)) {
                    // This label uses GONE and frees its space, while the account label uses INVISIBLE
                    // and keeps it.
                    fragment2.binding.content.judicialRefLabel.setVisibility(View.GONE);
                    fragment2.binding.content.judicialRefEdtv.setHint(fragment2.binding.content.judicialRefLabel.getText());
                    return;
                } else {
                    return;
                }
        }
    }
}
