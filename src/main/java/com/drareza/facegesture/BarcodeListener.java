/*
 * Handles the result of one barcode scan for a captured frame. A non-empty decoded text is
 * forwarded, with the frame, to the owning controller's callback. The controller's scanPending
 * flag is cleared under its shared lock both after a result and when the scan ends.
 */
package com.drareza.facegesture;

import android.graphics.Bitmap;

import com.drareza.vuonboardingsdk.common.VuBarcodeScanner;

class BarcodeListener implements VuBarcodeScanner.ScanListener {

    public final Bitmap frame;
    public final CameraController owner;

    public BarcodeListener(CameraController controller, Bitmap bitmap) {
        this.owner = controller;
        this.frame = bitmap;
    }

    @Override
    public final void onBarcodeScanned(VuBarcodeScanner.ScanResult result) {

        String        value = result.text;
        // A null or empty text does not fire onCaptured, but the pending flag below is still
        // cleared.
        if ((value != null) && !value.isEmpty()) {
            this.owner.callback.onCaptured(this.frame, result.text);
        }
        synchronized (this.owner.lock) {
            this.owner.scanPending = false;
        }
    }

    @Override
    public final void onScanEnded() {
        synchronized (this.owner.lock) {
            this.owner.scanPending = false;
        }
    }
}
