/*
 * Rejects unwanted characters in lobby text fields according to a mode fixed at construction. Each
 * filter call returns "" to discard the whole incoming text or null to accept it unchanged, so no
 * mode rewrites part of the input.
 */
package tns.bcr.banca.movil.view.modules.lobby.affiliation;

import android.text.InputFilter;
import android.text.Spanned;

public final class CharacterInputFilter implements InputFilter {

    public final int mode;

    public CharacterInputFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (mode) {
            // Modes 0 and 1 apply the same test: a single surrogate, non-spacing mark or
            // other-symbol character, as many emoji are, discards the whole insertion.
            case 0: {
                for (int i = start; i < end; i++) {
                    int type = Character.getType(source.charAt(i));
                    if (type == Character.SURROGATE || type == Character.NON_SPACING_MARK || type == Character.OTHER_SYMBOL) {
                        return "";
                    }
                }
                return null;
            }

            case 1: {
                for (int i = start; i < end; i++) {
                    int type = Character.getType(source.charAt(i));
                    if (type == Character.SURROGATE || type == Character.NON_SPACING_MARK || type == Character.OTHER_SYMBOL) {
                        return "";
                    }
                }
                return null;
            }

            case 2: {
                for (int i = start; i < end; i++) {
                    // Any whitespace blocks the insertion, including whitespace inside pasted
                    // text.
                    if (Character.isWhitespace(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }

            case 3:
                // Blocks a single typed space placed right after an existing space, so spaces
                // typed one by one never double up; dstart > 0 keeps charAt from reading index -1.
                // Text other than exactly one space is not checked by this mode.
                return source.toString().equals(" ") && dstart > 0 && dest.charAt(dstart - 1) == ' ' ? "" : null;

            default: {
                // Input is rejected only when it is inserted at the start of the field and starts
                // with a space, so the text cannot begin with a space.
                if (dstart == 0 && source.length() > 0 && source.charAt(0) == ' ') {
                    int charCount = source.length();
                    return "";
                }
                return null;
            }

        }
    }
}
