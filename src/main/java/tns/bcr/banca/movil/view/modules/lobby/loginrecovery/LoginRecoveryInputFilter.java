/*
 * Filters text typed into the login recovery fields, with the mode choosing the rule. Mode 0 caps
 * length at the fragment's passportIdCode and rejects dashes and blank input. Mode 1 allows up to
 * 22 ASCII letters and digits. Any other mode strips characters outside fixed ranges. Returning
 * null keeps the inserted text as typed, and returning an empty string discards it.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

public final class LoginRecoveryInputFilter implements InputFilter {

    public final int mode;
    public final LoginRecoveryFragment fragment;

    public LoginRecoveryInputFilter(LoginRecoveryFragment fragment, int mode){
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the length the field keeps after the replaced range dstart..dend is removed. For
        // example, a 10-character field with 2 characters selected gives 8, and pasting 3
        // characters gives 11 to compare against the limit.
        int dedLength;
        switch (mode){
            case 0:
                dedLength = dest.length() - (dend - dstart);
                // The whole insert is rejected, not trimmed. A deletion arrives as an empty
                // source, which counts as blank, but returning an empty string still removes the
                // selected text.
                if ( (source != null &&  (source.toString().contains("-") || source.toString().trim().isEmpty())) || ((dedLength + source.length()) > fragment.passportIdCode )){
                    return "";
                }
                return null;
            case 1:
                dedLength = dest.length() - (dend - dstart);
                // The anchored pattern allows only ASCII letters and digits, so a dash or a space
                // fails it. With 21 characters kept, one more gives exactly 22 and is still
                // accepted.
                if(((dedLength + source.length()) > 22) || (source.toString().matches("\\s")) || !(source.toString().matches("^[a-zA-Z0-9]*$"))){
                    return "";
                } else {
                    return null;
                }
                default:
                    StringBuffer buffer = new StringBuffer();
                    CharSequence sourceToSpan = buffer;

                    // Only source[start, end) is new text. Each character is kept or dropped on
                    // its own, so one bad character does not block the rest of the insert.
                    for (int i = start; i < end; i++) {
                        char currentChar = source.charAt(i);
                        if ((currentChar != 0x0)
                                && (currentChar != 0x9)
                                && (currentChar != 0xa)
                                && (currentChar != 0xd)
                                && ((currentChar < 0x20) || (currentChar > 0xD7FF))
                                && ((currentChar < 0xE000) || (currentChar > 0xFFFD))
                                && ((currentChar < 0x10000) || (currentChar > 0x10FFFF))) {
                            // Drops only this character
                            continue;
                        } else {
                            buffer.append(currentChar);
                        }
                    }

                    // Spans from styled input are carried over when no character was removed.
                    if (source instanceof Spanned && buffer.length() == end - start) {
                        // A non-null result is always returned on this path, so the field receives
                        // the rebuilt copy even when no character was dropped.
                        SpannableString sp = new SpannableString(sourceToSpan);
                        TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                        sourceToSpan = sp;
                    }
                    return sourceToSpan;
        }
    }
}
