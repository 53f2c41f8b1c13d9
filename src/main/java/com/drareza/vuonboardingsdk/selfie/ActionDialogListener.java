/*
 * Serves SelfieActivity in two callback roles. As a dialog positive listener, it always calls
 * onDialogPositive whatever the actionId. As an activity-launch result callback, it uses actionId
 * to choose between the tutorial handler and the result-screen handler.
 */
package com.drareza.vuonboardingsdk.selfie;

import androidx.activity.result.ActivityResult;

import com.drareza.facegesture.ActivityLauncher;
import com.drareza.vuonboardingsdk.dialog.MessageDialog;

public final class ActionDialogListener implements MessageDialog.OnPositiveListener, ActivityLauncher.ResultCallback {
    public final int actionId;
    public final SelfieActivity activity;

    public ActionDialogListener(SelfieActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick() {
        SelfieActivity.onDialogPositive(activity);
    }

    @Override
    public void onResult(Object result) {
        switch (actionId) {
            case 1:
                // The result is cast to ActivityResult, so a value of another type throws
                // ClassCastException here.
                SelfieActivity.onTutorialResult(activity, (ActivityResult) result);
                break;
            // Every id other than 1 is treated as a return from the result screen.
            default:
                SelfieActivity.onResultScreenResult(activity, (ActivityResult) result);
                break;
        }
    }
}
