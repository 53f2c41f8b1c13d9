/*
 * Masks password input with asterisks. getTransformation wraps the source in an inner CharSequence
 * whose every charAt returns '*' and whose length follows the live source, so edits add or remove
 * asterisks. subSequence returns the source's real characters.
 */
package tns.bcr.banca.movil.util;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        PasswordCharSequence sequence = new PasswordCharSequence();
        sequence.source = source;
        return sequence;
    }

    public class PasswordCharSequence implements CharSequence {
        @Override
        public final char charAt(int index) {
            return '*';
        }

        @Override
        public final int length() {
            return source.length();
        }

        @Override
        public final CharSequence subSequence(int start, int end) {
            return source.subSequence(start, end);
        }

        public CharSequence source;
    }

}
