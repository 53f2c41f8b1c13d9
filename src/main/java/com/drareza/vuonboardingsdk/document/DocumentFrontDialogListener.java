/*
 * Answers a message dialog button on the document front screen; as both positive and negative
 * listener, one class serves either button. Type 0 restarts capture and every other type runs the
 * face-not-found failure.
 */
package com.drareza.vuonboardingsdk.document;

import com.drareza.vuonboardingsdk.dialog.MessageDialog;

public final class DocumentFrontDialogListener implements MessageDialog.OnPositiveListener, MessageDialog.OnNegativeListener {
    public final int type;
    public final DocumentFrontActivity activity;

    public DocumentFrontDialogListener(DocumentFrontActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        switch (type) {
            case 0:
                activity.restartCapture();
                break;
            default:
                DocumentFrontActivity.callFailFaceNotFound(activity);
                break;
        }
    }
}
