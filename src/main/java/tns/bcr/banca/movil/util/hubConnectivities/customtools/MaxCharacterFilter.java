/*
 * An InputFilter that blocks any edit whose resulting text would be non-empty, by returning an
 * empty replacement. Only an edit that leaves the field empty keeps its source.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customtools;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxCharacterFilter implements InputFilter {
	 
    public MaxCharacterFilter(){
    	
    }
 
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend){
        // Rebuilds the text the edit would produce: dest "ab" with "c" inserted at 2 gives "abc".
        String  result = 
        		 dest.toString().substring(0, dstart)
					+ source.subSequence(start, end)
					+ dest.toString().substring(dend);

        result = result.replace("", "").replace("", "");

		if (result.length() > 0) {
			return "";
		} else {
			return source;
		}
    }
}
