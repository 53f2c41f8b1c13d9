/*
 * An InputFilter that rejects any edit that would leave fewer than minLength characters; returning
 * null accepts the edit as typed.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customtools;

import android.text.InputFilter;
import android.text.Spanned;

public class MinCharacterFilter implements InputFilter {
	public final int minLength;

    public MinCharacterFilter(int minLenght){
    	this.minLength = minLenght;
    }

    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend){
        // The resulting length is the old length, minus the replaced span, plus the inserted span.
        // Typing one character into an empty field gives 1, so with minLength 3 even that first
        // keystroke is rejected.
        int charLenKeep = (dest.length() - (dend - dstart) + (end - start));
        if(charLenKeep < minLength){
            return "";
        }
        return null;
    }
}
