/*
 * Requests permissions when a view, such as a snackbar action, is tapped, routing by type to one
 * of three screens' helpers. The activity is held as a plain Activity and the permission array is
 * passed through as given; TutorialActivity builds a one-entry camera array and uses type 1.
 */
package com.drareza.vuonboardingsdk.document;

import android.app.Activity;
import android.view.View;

import com.drareza.vuonboardingsdk.webFlow.WebFlowActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final int type;
    public final Activity activity;
    public final String[] permissions;

    public PermissionClickListener(Activity activity, String[] permissions, int type) {
        this.type = type;
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                DocumentActivity.askCameraPermission(activity, permissions, view);
                break;
            case 1:
                TutorialActivity.handlePermissionClick(activity, permissions, view);
                break;
            default:
                WebFlowActivity.requestCameraPermissions(activity, permissions, view);
                break;
        }
    }
}
