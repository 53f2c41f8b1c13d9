// Stand-in for ML Kit barcode scanning (not served): one barcode read from a frame.
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    /**
     * Only five of ML Kit's format constants exist here; EAN, UPC and others are absent.
     */
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_PDF417 = 2048;

    private final int format;
    private final String rawValue;
    private final byte[] rawBytes;

    public Barcode(int format, String rawValue, byte[] rawBytes) {
        this.format = format;
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
    }

    public int getFormat() {
        return format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }
}
