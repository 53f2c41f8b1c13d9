/*
 * Filters text typed into affiliation and password-recovery fields, using one of three rules
 * chosen by the mode given at construction. Android calls filter with the incoming range
 * source[start, end) that would replace dest[dstart, dend). Returning null keeps the input and
 * returning "" drops all of it. Mode 0 rebuilds the input without some control and non-character
 * code units, mode 1 accepts only characters listed in a string resource of the given
 * AffiliationFragment, and any other mode caps the field at 11 characters.
 */
package tns.bcr.banca.movil.view.modules.lobby.affiliation;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import bcr.movil.R;

import tns.bcr.banca.movil.util.BaseFragment;

public final class AffiliationInputFilter implements InputFilter {

    public final int mode;
    /**
     * Read only in mode 1, where it must be an AffiliationFragment or the cast fails.
     */
    public final BaseFragment fragment;

    public AffiliationInputFilter(int mode, BaseFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (mode) {
            // branch 0 - AffiliationFragment
            case 0: {
                StringBuffer buffer = new StringBuffer();
                CharSequence filtered = buffer;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    // Drops controls below space other than NUL, tab, LF and CR, as well as
                    // surrogate code units and 0xFFFE/0xFFFF; for example, a bell control (0x07)
                    // between two letters is removed and the two letters are kept.
                    if (c != '\0' && c != '\t' && c != '\n' && c != '\r'
                            && (c < ' ' || c > '\ud7ff') && (c < '\ue000' || c > '\ufffd')
                            && (c < 65536 || c > 1114111)) {
                        // skips only the invalid character
                        continue;
                    } else {
                        buffer.append(c);
                    }
                }
                if (source instanceof Spanned) {
                    SpannableString spannable = new SpannableString(filtered);
                    // Spans are copied from the buffer.length() source positions that begin at
                    // start onto the rebuilt text at offset 0.
                    TextUtils.copySpansFrom((Spanned) source, start, start + buffer.length(), null, spannable, 0);
                    filtered = spannable;
                }
                return filtered;
            }

            // branch 1 - AffiliationFragment
            case 1: {
                AffiliationFragment fragment1 = (AffiliationFragment)fragment;
                if(end > start) {
                    final char[] digits = new char[fragment1.getString(R.string.iban_or_card_number_digits).length()];
                    for(int i = 0; i < fragment1.getString(R.string.iban_or_card_number_digits).length(); ++i)
                        digits[i] = fragment1.getString(R.string.iban_or_card_number_digits).charAt(i);
                    for(int i = start; i < end; i++) {
                        String stringChar = source.charAt(i) + "";
                        // One character outside the allowed set rejects the whole insertion, not
                        // only that character; a deletion (end equal to start) skips the check and
                        // is accepted.
                        if(!new String(digits).contains(stringChar)) return "";
                    }
                }
                return null;
            }

            // other modes - PswRecoverFormFragment
            default: {
                // Length left after the replaced range is removed; for example, with 10
                // characters, nothing selected and "ab" typed, 2 + 10 = 12 > 11, so the input is
                // dropped.
                int length = dest.length() - (dend - dstart);
                return source.length() + length > 11 ? "" : null;
            }
        }
    }
}
