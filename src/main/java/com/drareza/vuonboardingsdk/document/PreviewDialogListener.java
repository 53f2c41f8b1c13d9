/*
 * Maps a preview dialog button to a choice on the preview screen: type 0 marks the result correct
 * and any other type marks it incorrect. The same class serves as positive and negative listener.
 */
package com.drareza.vuonboardingsdk.document;

import com.drareza.vuonboardingsdk.dialog.MessageDialog;

public final class PreviewDialogListener implements MessageDialog.OnPositiveListener, MessageDialog.OnNegativeListener {
    public final int type;
    public final PreviewActivity activity;

    public PreviewDialogListener(PreviewActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        switch (type) {
            case 0:
                PreviewActivity.callCorrectSelected(activity);
                break;
            default:
                PreviewActivity.callIncorrectSelected(activity);
                break;
        }
    }
}
