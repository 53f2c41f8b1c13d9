package com.drareza.vuonboardingsdk.document.parameters;

/**
 * The back of a document is captured with the rear camera, as the front is.
 */
public class CaptureBackParameters extends DocumentParameters {
    @Override
    public final boolean usesFrontCamera() {
        return false;
    }
}
