/*
 * Wraps one of three document back screen actions in a Runnable so it can be handed to anything
 * that runs Runnables: type 0 shows the loader, type 1 finishes capture, and any other type hides
 * the loader.
 */
package com.drareza.vuonboardingsdk.document;

public final class DocumentBackTask implements Runnable {
    public final int type;
    public final DocumentBackActivity activity;

    public DocumentBackTask(DocumentBackActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                DocumentBackActivity.callShowLoader(activity);
                break;
            case 1:
                DocumentBackActivity.callFinishCapture(activity);
                break;
            default:
                DocumentBackActivity.callHideLoader(activity);
                break;
        }
    }
}
