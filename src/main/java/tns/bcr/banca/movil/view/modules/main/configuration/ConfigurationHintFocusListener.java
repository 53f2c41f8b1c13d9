/*
 * Focus listener that trades a text field's hint for a floating label, where the label is the
 * first child of the LinearLayout three parents above the field. On gaining focus with text
 * present, it shows the label and blanks the hint. On losing focus with empty text, it hides the
 * label and copies the label's text into the hint.
 */
package tns.bcr.banca.movil.view.modules.main.configuration;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public final class ConfigurationHintFocusListener implements View.OnFocusChangeListener {

    public final TextInputEditText editText;

    public ConfigurationHintFocusListener(TextInputEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        TextInputEditText edit = editText;
        // Relies on this exact nesting depth; any other view hierarchy makes these casts fail.
        LinearLayout parentLayout = (LinearLayout) edit.getParent().getParent().getParent();
        TextView label = (TextView) parentLayout.getChildAt(0);
        if (hasFocus) {
            if (edit.getText().length() != 0) {
                label.setVisibility(View.VISIBLE);
                edit.setHint("");
            }
        } else if (edit.getText().toString().isEmpty()) {
            label.setVisibility(View.GONE);
            edit.setHint(label.getText().toString());
        }
    }
}
