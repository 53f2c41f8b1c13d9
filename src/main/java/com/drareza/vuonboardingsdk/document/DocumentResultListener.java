/*
 * Receives the result of an activity started through ActivityLauncher and hands it to the document
 * activity: type 0 treats it as a capture result, any other type as a correction result.
 */
package com.drareza.vuonboardingsdk.document;

import androidx.activity.result.ActivityResult;

import com.drareza.facegesture.ActivityLauncher;
import com.drareza.vuonboardingsdk.dialog.MessageDialog;

public final class DocumentResultListener implements ActivityLauncher.ResultCallback, MessageDialog.OnPositiveListener {
    public final int type;
    public final DocumentActivity activity;

    public DocumentResultListener(DocumentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object o) {
        // The result arrives as Object and is cast to ActivityResult, so the launcher must deliver
        // that type or a ClassCastException is thrown.
        switch (type) {
            case 0:
                DocumentActivity.runHandleCaptureResult(activity, (ActivityResult) o);
                break;
            default:
                DocumentActivity.runHandleCorrectionResult(activity, (ActivityResult) o);
                break;
        }
    }

    /**
     * As a dialog positive listener the type is ignored and detection is always reset.
     */
    @Override
    public final void onClick() {
        activity.resetDetection();
    }
}
