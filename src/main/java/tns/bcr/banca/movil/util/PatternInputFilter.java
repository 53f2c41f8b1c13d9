/*
 * Filters EditText input against a regex in one of two modes, following the InputFilter contract:
 * returning null accepts the edit, and returning dest's replaced range keeps the old text and so
 * rejects it. Mode 0 rejects inserted text that does not match; any other mode strips whitespace
 * from insertions and rejects text that does match. Both modes save the text before each deletion
 * into helper.previousText and use it to answer a ". " insertion.
 */
package tns.bcr.banca.movil.util;

import android.text.InputFilter;
import android.text.Spanned;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

public final class PatternInputFilter implements InputFilter {
    public final int mode;
    public final InputHelper helper;
    public final Pattern pattern;

    public PatternInputFilter(@NonNull final InputHelper helper, @NonNull final Pattern pattern, final int mode) {
        this.mode = mode;
        this.helper = helper;
        this.pattern = pattern;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (mode) {
            case 0:
                {
                    // Rejects input that does not match the pattern
                    CharSequence result = null;
                    try {
                        // A deletion arrives as empty source with non-empty dest, so dest still
                        // holds the text before the deletion.
                        if (source.toString().equals("") && !dest.toString().equals("")) {
                            helper.previousText = dest.toString();
                        } else if (source.toString().equals(". ")) {
                            // Restores the character previously at this position
                            String previous = helper.previousText;
                            // Returns the single earlier character at dend instead of ". "; for
                            // example previousText "abc" with dend 1 inserts "b".
                            if (previous != null && previous.length() > dend) {
                                return String.valueOf(helper.previousText.charAt(dend));
                            }
                        }
                        if (!source.toString().equals("")
                                && (!source.toString().equals("") || !dest.toString().equals(""))
                                && !pattern.matcher(source.toString().subSequence(start, end)).matches()) {
                            // For example digits-only pattern, typing "x" at the end of "12" gives
                            // dstart == dend == 2, so "" is returned and nothing is inserted.
                            result = dest.subSequence(dstart, dend);
                        }
                    } catch (Exception ignore) {
                    }
                    // Null also follows any exception, so a failed check accepts the edit
                    // unchanged.
                    return result;
                }
            case 1:
            default:
                {
                    // Strips whitespace and rejects input that matches the pattern
                    String result = null;
                    try {
                        // For example pasting "12 34" inserts "1234" without the pattern check;
                        // whitespace-only input has trim length 0 and goes to the else branch
                        // instead.
                        if (source.toString().trim().length() > 0 && source.toString().matches(".*\\s.*")) {
                            result = source.toString().replaceAll("\\s+", "");
                        } else {
                            if (source.toString().equals("") && !dest.toString().equals("")) {
                                // Trimmed here, unlike mode 0, so restored characters are taken
                                // from the trimmed text.
                                helper.previousText = dest.toString().trim();
                            } else if (source.toString().equals(". ")) {
                                // Restores the character previously at this position
                                String previous = helper.previousText;
                                if (previous != null && previous.length() > dend) {
                                    return String.valueOf(helper.previousText.charAt(dend));
                                }
                            }
                            if (!source.toString().equals("")
                                    && (!source.toString().equals("") || !dest.toString().equals(""))
                                    && pattern.matcher(source.toString().subSequence(start, end)).matches()) {
                                result = dest.subSequence(dstart, dend).toString();
                            }
                        }
                    } catch (Exception ignore) {
                    }
                    return result;
                }
        }
    }
}
