// Stand-in for the data binding runtime: the text adapter that generated bindings call to set a TextView's text.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text unless it already shows the same characters, so the cursor and spans stay put. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && oldText != null && TextUtils.equals(text.toString(), oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
