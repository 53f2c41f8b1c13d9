// Stand-in for ML Kit barcode scanning (not served): reads the barcodes of a frame with ZXing in place of ML Kit's model.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class BarcodeScanner {
    private final BarcodeScannerOptions options;
    private boolean closed;

    BarcodeScanner(BarcodeScannerOptions options) {
        this.options = options;
    }

    /**
     * Decodes on the calling thread and returns a finished task, ignoring the image's rotation,
     * unlike ML Kit, which detects in the background and uses the rotation.
     */
    public Task<List<Barcode>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("This detector is already closed!"));
        }
        Bitmap bitmap = image.getBitmapInternal();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, zxingFormats(options.getBarcodeFormats()));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        List<Barcode> barcodes = new ArrayList<>();
        try {
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binary, hints)) {
                String text = result.getText();
                // Raw bytes are the text re-encoded as ISO-8859-1, not the barcode's own bytes as
                // in ML Kit.
                barcodes.add(new Barcode(mlKitFormat(result.getBarcodeFormat()), text,
                        text == null ? null : text.getBytes(StandardCharsets.ISO_8859_1)));
            }
        } catch (NotFoundException e) {
            // No barcode in this frame.
        }
        return Tasks.forResult(barcodes);
    }

    public void close() {
        closed = true;
    }

    private static EnumSet<BarcodeFormat> zxingFormats(int formats) {
        if (formats == Barcode.FORMAT_ALL_FORMATS) {
            return EnumSet.allOf(BarcodeFormat.class);
        }
        EnumSet<BarcodeFormat> set = EnumSet.noneOf(BarcodeFormat.class);
        if ((formats & Barcode.FORMAT_CODE_128) != 0) set.add(BarcodeFormat.CODE_128);
        if ((formats & Barcode.FORMAT_CODE_39) != 0) set.add(BarcodeFormat.CODE_39);
        if ((formats & Barcode.FORMAT_CODABAR) != 0) set.add(BarcodeFormat.CODABAR);
        if ((formats & Barcode.FORMAT_QR_CODE) != 0) set.add(BarcodeFormat.QR_CODE);
        if ((formats & Barcode.FORMAT_PDF417) != 0) set.add(BarcodeFormat.PDF_417);
        return set;
    }

    /**
     * A ZXing format outside these five, such as EAN, gives FORMAT_ALL_FORMATS, where ML Kit
     * reports that format's own constant.
     */
    private static int mlKitFormat(BarcodeFormat format) {
        switch (format) {
            case CODE_128: return Barcode.FORMAT_CODE_128;
            case CODE_39: return Barcode.FORMAT_CODE_39;
            case CODABAR: return Barcode.FORMAT_CODABAR;
            case QR_CODE: return Barcode.FORMAT_QR_CODE;
            case PDF_417: return Barcode.FORMAT_PDF417;
            default: return Barcode.FORMAT_ALL_FORMATS;
        }
    }
}
