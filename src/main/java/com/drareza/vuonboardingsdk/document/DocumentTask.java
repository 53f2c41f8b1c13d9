/*
 * Runnable wrapper for two document activity actions: type 0 releases the camera and any other
 * type starts the autofocus timer.
 */
package com.drareza.vuonboardingsdk.document;

public final class DocumentTask implements Runnable {
    public final int type;
    public final DocumentActivity activity;

    public DocumentTask(DocumentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                DocumentActivity.runReleaseCamera(activity);
                break;
            default:
                DocumentActivity.runStartAutoFocusTimer(activity);
                break;
        }
    }
}
