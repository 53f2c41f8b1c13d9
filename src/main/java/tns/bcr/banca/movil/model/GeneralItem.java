package tns.bcr.banca.movil.model;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

/**
 * One line of a detail list: its label in bold, then its value; the tooltip is kept for the
 * screens that explain the line. It is the text itself (a CharSequence), as the detail list adapter
 * shows each item with setText.
 */
public class GeneralItem implements CharSequence {

    private final String label;
    private final String value;
    private final String tooltip;
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    public GeneralItem(String label, String value, String tooltip) {
        this.label = label;
        this.value = value;
        this.tooltip = tooltip;
        if (label != null && !label.isEmpty()) {
            text.append(label);
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (value != null && !value.isEmpty()) text.append(' ');
        }
        if (value != null) text.append(value);
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getTooltip() {
        return tooltip;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
