/*
 * Defers showing an image quality warning dialog and forwards the stored index unchanged: type 0
 * shows the glare dialog, type 1 the darkened dialog, and any other type the blurred dialog. The
 * index is fixed at construction, so later changes in the caller do not reach it.
 */
package com.drareza.vuonboardingsdk.document;

public final class DocumentIndexTask implements Runnable {
    public final int type;
    public final DocumentActivity activity;
    public final int index;

    public DocumentIndexTask(DocumentActivity activity, int index, int type) {
        this.type = type;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                DocumentActivity.runShowGlaredDialog(activity, index);
                break;
            case 1:
                DocumentActivity.runShowDarkenedDialog(activity, index);
                break;
            default:
                DocumentActivity.runShowBlurredDialog(activity, index);
                break;
        }
    }
}
