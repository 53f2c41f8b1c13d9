/*
 * Handles a dialog button by its type: type 0 dismisses the dialog and opens this app's system
 * details settings page, and any other type ends the activity with result code 0 and an intent
 * carrying errorCode CAMERA_PERMISSION_DENIED and errorNumber 405.
 */
package com.drareza.facegesture;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Activity activity;

    public DialogClickListener(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Activity activity = this.activity;
                // The package URI narrows the settings screen to this app, in the form
                // package:<its package name>.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;
            default:
                Session.getInstance().getClass();
                long timestamp = Session.getInstance().timestamp;
                Intent intent2 = new Intent();
                intent2.putExtra("errorCode", "CAMERA_PERMISSION_DENIED");
                intent2.putExtra("errorNumber", 405);
                Activity activity2 = this.activity;
                // Result code 0 is Activity.RESULT_CANCELED, so the caller sees a cancellation
                // together with the error extras.
                activity2.setResult(0, intent2);
                activity2.finish();
                return;
        }
    }
}
