/*
 * Immutable JSON-mapped holder for an image's MIME type, width, height and encoded data, all kept
 * as strings. The MIME type, width and height getters wrap the instance in an array and pass two
 * constants to dispatch, whose sum picks a private reader. Each reader updates the static counters
 * opState and opCounter and throws when their parity is off. Because those counters are shared by
 * all instances, whether a getter returns depends on earlier getter calls.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import java.io.Serializable;

@HstJsonObject
public final class EncodedImage implements Serializable {
    // Scrambled state counters; a parity mismatch aborts the access.
    private static int opState;
    private static int opCounter = 1;

    private static final long serialVersionUID = 3619280344591020768L;
    @HstJsonField("mimeType")
    private final String mimeType;
    @HstJsonField("width")
    private final String width;
    @HstJsonField("height")
    private final String height;
    @HstJsonField("encodedData")
    @HstJsonSensitive
    private final String encodedData;

    public EncodedImage() {
        this.mimeType = null;
        this.width = null;
        this.height = null;
        this.encodedData = null;
    }

    /**
     * Returns the MIME type only when opState is even: from opState 0, next is 29, opCounter
     * becomes 29 and the value returns; from opState 1, next is 30 and throw null raises a
     * NullPointerException.
     */
    private static Object mimeTypeOf(Object[] arr) {
        EncodedImage image = (EncodedImage) arr[0];
        int state = opState;
        opCounter = (state + 97) % 128;
        String result = image.mimeType;
        int next = state + 29;
        opCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    // The first two arguments sum to the selector: 1 = mimeType, 2 = height, anything else = width.
public static Object dispatch(Object[] arr, int a, int b, int c) {
        int d = a + b;
        switch (d) {
            case 1:
                return mimeTypeOf(arr);
            case 2:
                return heightOf(arr);
            default:

     
        return widthOf(arr);
            		
        
    } }

    public final String height() {
        // -1915700474 + 1915700476 sums to 2, so dispatch calls heightOf.
        return (String) dispatch(new Object[]{this}, -1915700474, 1915700476, System.identityHashCode(this));
    }

    public final String width() {
        // The two constants sum to 0, which falls to the default branch and calls widthOf.
        return (String) dispatch(new Object[]{this}, -1726809882, 1726809882, System.identityHashCode(this));
    }

    public EncodedImage(String mimeType, String width, String height, String encodedData) {
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.encodedData = encodedData;
    }

    /**
     * Returns the height only when opCounter is odd: from the initial 1, next is 126, opState
     * becomes 126 and the value returns; from 2, next is 127 and a NullPointerException is thrown.
     */
    private static Object heightOf(Object[] arr) {
        EncodedImage image = (EncodedImage) arr[0];
        int i = opCounter;
        int next = i + 125;
        opState = next % 128;
        String result = image.height;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns the width only when opCounter is odd; the first opState write is replaced by the one
     * from next, so from 1 opState ends at 114.
     */
    private static Object widthOf(Object[] arr) {
        EncodedImage image = (EncodedImage) arr[0];
        int i = opCounter;
        opState = (i + 125) % 128;
        String result = image.width;

        int next = i + 113;
        opState = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }


       return result;
    }

    public final String mimeType() {
        // The constants sum to 1, selecting mimeTypeOf.
        return (String) dispatch(new Object[]{this}, -1460025453, 1460025454, System.identityHashCode(this));
    }
}
