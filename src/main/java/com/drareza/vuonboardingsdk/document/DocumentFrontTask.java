/*
 * Packages a document front screen action as a Runnable so callers can post or schedule it: type 0
 * shows the loader, type 1 hides it, and any other type releases the detectors.
 */
package com.drareza.vuonboardingsdk.document;

public final class DocumentFrontTask implements Runnable {
    public final int type;
    public final DocumentFrontActivity activity;

    public DocumentFrontTask(DocumentFrontActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                DocumentFrontActivity.callShowLoader(activity);
                break;
            case 1:
                DocumentFrontActivity.callHideLoader(activity);
                break;
            default:
                DocumentFrontActivity.callReleaseDetectors(activity);
                break;
        }
    }
}
