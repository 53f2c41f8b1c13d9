/*
 * Routes a click on one of MessageDialog's buttons by the index fixed at construction: 0 goes to
 * the positive listener, 1 to the negative and any other value to the neutral. Each branch
 * dismisses the dialog first and then calls its listener only when it is non-null, so a button
 * without a listener just closes the dialog.
 */
package com.drareza.vuonboardingsdk.dialog;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int buttonIndex;
    public final MessageDialog dialog;

    public DialogButtonListener(MessageDialog messageDialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        dialog = messageDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (buttonIndex) {
            case 0:
                MessageDialog messageDialog = dialog;
                // alertDialog is assigned in MessageDialog.show, the same call that attaches this
                // listener, so it is set by the time a click can arrive.
                messageDialog.alertDialog.dismiss();
                if (messageDialog.positiveListener != null) {
                    messageDialog.positiveListener.onClick();
                    return;
                }
                return;
            case 1:
                MessageDialog messageDialog2 = dialog;
                messageDialog2.alertDialog.dismiss();
                if (messageDialog2.negativeListener != null) {
                    messageDialog2.negativeListener.onClick();
                    return;
                }
                return;
            default:
                MessageDialog messageDialog3 = dialog;
                messageDialog3.alertDialog.dismiss();
                if (messageDialog3.neutralListener != null) {
                    messageDialog3.neutralListener.onClick();
                    return;
                }
                return;
        }
    }
}
