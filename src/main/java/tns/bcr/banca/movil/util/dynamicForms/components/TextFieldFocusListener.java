/*
 * Lets dynamic text fields swap the floating caption and the placeholder hint on focus changes;
 * the input's text is read again on every change rather than cached.
 */
package tns.bcr.banca.movil.util.dynamicForms.components;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

// Shows the label and hides the hint while the input has focus or text
public final class TextFieldFocusListener implements View.OnFocusChangeListener {
    public final EditText input;
    public final TextView label;
    public final TextView hint;

    public TextFieldFocusListener(EditText input, TextView label, TextView hint) {
        this.input = input;
        this.label = label;
        this.hint = hint;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        boolean hasText = !TextUtils.isEmpty(input.getText());
        // Leaving an empty field hides the caption and shows the hint, while leaving a filled one
        // keeps the caption.
        label.setVisibility(hasFocus || hasText ? View.VISIBLE : View.GONE);
        hint.setVisibility(hasFocus || hasText ? View.GONE : View.VISIBLE);
    }
}
