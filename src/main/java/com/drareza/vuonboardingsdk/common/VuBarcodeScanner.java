package com.drareza.vuonboardingsdk.common;

import android.graphics.Bitmap;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the barcode of a document frame in the formats the capture screen asked for. Payloads are
 * turned into text byte for byte (ISO-8859-1), so binary barcodes pass through unchanged.
 */
public class VuBarcodeScanner {

    public enum VuBarcodeFormat {
        FORMAT_PDF417(Barcode.FORMAT_PDF417),
        FORMAT_CODE_128(Barcode.FORMAT_CODE_128),
        FORMAT_CODE_39(Barcode.FORMAT_CODE_39),
        FORMAT_QR_CODE(Barcode.FORMAT_QR_CODE),
        FORMAT_CODABAR(Barcode.FORMAT_CODABAR),
        FORMAT_ALL_FORMATS(Barcode.FORMAT_ALL_FORMATS);

        public final int mlKitFormat;

        VuBarcodeFormat(int mlKitFormat) {
            this.mlKitFormat = mlKitFormat;
        }
    }

    public static class ScanResult {
        public final String text;
        public final String value;

        public ScanResult(String text) {
            this.text = text;
            this.value = text;
        }
    }

    /** A result as the scan's success callback hands it on. */
    public static final class b_2 extends ScanResult {
        public b_2(String text) {
            super(text);
        }
    }

    /** Receives each barcode read (a(result)), then the end of the scan (a()). */
    public interface a_2 {
        void a(b_2 result);

        void a();
    }

    public interface ScanListener extends a_2 {
        void onBarcodeScanned(ScanResult result);

        void onScanEnded();

        @Override
        default void a(b_2 result) {
            onBarcodeScanned(result);
        }

        @Override
        default void a() {
            onScanEnded();
        }
    }

    public interface ScanCallback {
        void onScanned(ScanResult result);

        void onError();
    }

    public BarcodeScanner scanner;

    /**
     * Elements that are not a VuBarcodeFormat are skipped; with none left, or with
     * FORMAT_ALL_FORMATS among them, every format is read.
     */
    public VuBarcodeScanner(List formats) {
        int flags = 0;
        boolean all = true;
        if (formats != null) {
            for (Object format : formats) {
                if (format instanceof VuBarcodeFormat) {
                    if (format == VuBarcodeFormat.FORMAT_ALL_FORMATS) {
                        flags = 0;
                        all = true;
                        break;
                    }
                    flags |= ((VuBarcodeFormat) format).mlKitFormat;
                    all = false;
                }
            }
        }
        this.scanner = BarcodeScanning.getClient(new BarcodeScannerOptions.Builder()
                .setBarcodeFormats(all ? Barcode.FORMAT_ALL_FORMATS : flags).build());
    }

    /**
     * Hands each barcode with a payload to listener.a(result), then calls listener.a() once the
     * scan is over, found or not.
     */
    public void scan(Bitmap frame, a_2 listener) {
        scanner.process(InputImage.fromBitmap(frame, 0))
                .addOnSuccessListener(barcodes -> {
                    for (Barcode barcode : barcodes) {
                        if (barcode.getRawBytes() != null) {
                            listener.a(new b_2(new String(barcode.getRawBytes(), StandardCharsets.ISO_8859_1)));
                        }
                    }
                })
                .addOnCompleteListener(task -> listener.a());
    }

    /**
     * Gives the first barcode with a payload to onScanned, or calls onError when none is read or
     * the scan fails.
     */
    public void scan(Bitmap frame, ScanCallback callback) {
        List<ScanResult> results = new ArrayList<>();
        scan(frame, new a_2() {
            @Override
            public void a(b_2 result) {
                results.add(result);
            }

            @Override
            public void a() {
                if (results.isEmpty()) {
                    callback.onError();
                } else {
                    callback.onScanned(results.get(0));
                }
            }
        });
    }
}
