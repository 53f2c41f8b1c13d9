/*
 * Handles taps on two document capture controls by forwarding the tapped view to a static helper
 * on the activity: type 0 finishes the capture manually and any other type toggles sound.
 */
package com.drareza.vuonboardingsdk.document;

import android.view.View;

public final class DocumentClickListener implements View.OnClickListener {
    public final int type;
    public final DocumentActivity activity;

    public DocumentClickListener(DocumentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                DocumentActivity.runFinishCaptureManually(activity, view);
                break;
            default:
                DocumentActivity.runToggleSound(activity, view);
                break;
        }
    }
}
