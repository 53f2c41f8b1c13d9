/*
 * An InputFilter that keeps an inserted chunk only when the whole chunk matches the regex given at
 * construction.
 */
package tns.bcr.banca.movil.view.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexInputFilter implements InputFilter {
    public final Pattern pattern;

    public RegexInputFilter(String regexString) {
        super();
        Pattern patternTmp = Pattern.compile(regexString);
        if (patternTmp != null) {
            pattern = patternTmp;
        } else throw new IllegalArgumentException("RegexInputFilter requires a regex.");
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
        // Returning "" drops the insertion and null keeps it; with "[0-9]*", pasting "12a" is
        // dropped whole.
        Matcher matcher = pattern.matcher(source);
        if (!matcher.matches()) {
            return "";
        }
        return null;
    }
}
