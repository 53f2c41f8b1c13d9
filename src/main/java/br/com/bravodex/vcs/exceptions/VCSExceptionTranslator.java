/*
 * Holds the static translate(VCSExCodes) that VCSException finds by reflection, so the method's
 * name, its static modifier and its parameter type must stay as they are.
 */
package br.com.bravodex.vcs.exceptions;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

public class VCSExceptionTranslator {

	private static int state = 1;
	private static int cursor;

    /**
     * A private constructor stops other classes from creating instances.
     */
    @SuppressWarnings("unused")
	private VCSExceptionTranslator() {}

    public static String translate(VCSExCodes ec) {
    	int c = cursor & 43;
    	state = b_2.B((cursor | 43) & ~c, ~-(-(c << 1)), 1, 128);

    	String item = "";

    	int r = (state & 48) + (state | 48);
    	int s = ~r + (r << 1);
    	cursor = s % 128;
    	if (s % 2 != 0) {
    		throw null;
    	}

        return item;
    }
}
