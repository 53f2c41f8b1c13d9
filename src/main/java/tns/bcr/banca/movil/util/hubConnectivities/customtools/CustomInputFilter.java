/*
 * Input filter that keeps only the characters found in a given string.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customtools;

import android.text.InputFilter;
import android.text.Spanned;

public class CustomInputFilter implements InputFilter {

    public final String allowedChars;

    public CustomInputFilter(String allowedChars) {

        this.allowedChars = allowedChars;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        StringBuilder filteredString = new StringBuilder();
        for (int i = start; i < end; i++) {

            char currentChar = source.charAt(i);
            if (this.allowedChars.contains(String.valueOf(currentChar))) {

                filteredString.append(currentChar);
            }
        }
        return filteredString.toString();
    }
}
