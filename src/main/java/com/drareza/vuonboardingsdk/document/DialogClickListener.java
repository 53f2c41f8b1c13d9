/*
 * Routes an AlertDialog button press to one of three camera screens, choosing the handler by the
 * type fixed at construction. The target is kept as the shared base class and cast on each click,
 * so type 0 needs a DocumentActivity, type 1 a TutorialActivity and any other type a
 * SelfieActivity, or onClick throws ClassCastException.
 */
package com.drareza.vuonboardingsdk.document;

import android.content.DialogInterface;

import com.drareza.facegesture.BaseCameraActivity;
import com.drareza.vuonboardingsdk.selfie.SelfieActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener{
    public final int type;
    public final BaseCameraActivity target;

    public DialogClickListener(BaseCameraActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                DocumentActivity.runCameraPermissionDenied((DocumentActivity)target, dialog, which);
                break;
            case 1:
                TutorialActivity.handleDialogDismiss((TutorialActivity)target, dialog, which);
                break;
            default:
                SelfieActivity.runDialogClick((SelfieActivity)target, dialog, which);
                break;
        }
    }
}
