/*
 * Keeps a four-element character array and one character in static fields, set when the class is
 * first loaded.
 */
package br.com.bravodex.vcs;

import android.view.View;

public final class AlertButtonListener {
    
    private static char[] keyChars;
    private static char keyChar;
    
    public static final Integer DEFAULT_VALUE = 60;
	
	static {
	    initKeys();
	    View.MeasureSpec.getSize(0);
	    View.resolveSizeAndState(0, 0, 0);
	}

    /**
     * Public, so a later call replaces both fields with a fresh array and the same character.
     */
    public static void initKeys() {
        keyChars = new char[] {'\u93c1', '\u93c3', '\u93d7', '\u93dc'};
        keyChar = '\ua62b';
    }

}
