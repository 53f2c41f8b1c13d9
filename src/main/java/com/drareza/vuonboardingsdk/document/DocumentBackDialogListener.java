/*
 * Serves as both the positive and negative callback of a message dialog on the document back
 * screen, so one instance can be attached to either button; type 0 resets detection and every
 * other type shows the barcode-not-found error.
 */
package com.drareza.vuonboardingsdk.document;

import com.drareza.vuonboardingsdk.dialog.MessageDialog;

public final class DocumentBackDialogListener implements MessageDialog.OnPositiveListener, MessageDialog.OnNegativeListener {
    public final int type;
    public final DocumentBackActivity activity;

    public DocumentBackDialogListener(DocumentBackActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        switch (type) {
            case 0:
                activity.resetDetection();
                break;
            default:
                DocumentBackActivity.callShowBarcodeNotFoundError(activity);
                break;
        }
    }
}
