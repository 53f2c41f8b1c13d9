// Stand-in for ML Kit barcode scanning (not served): the formats a scanner looks for.
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {
    private final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    /** The formats as ML Kit's bit flags; 0 means all formats. */
    public int getBarcodeFormats() {
        return formats;
    }

    public static class Builder {
        private int formats;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            int all = format;
            for (int more : moreFormats) {
                all |= more;
            }
            this.formats = all;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
