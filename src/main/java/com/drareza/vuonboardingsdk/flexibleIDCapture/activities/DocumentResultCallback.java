/*
 * Routes an ActivityResult from an ActivityLauncher to one of two FlexibleIDDocumentActivity
 * handlers, picked by the code given at construction: 0 for the tutorial result, and any other
 * value for the result screen.
 */
package com.drareza.vuonboardingsdk.flexibleIDCapture.activities;

import androidx.activity.result.ActivityResult;

import com.drareza.facegesture.ActivityLauncher;

// Result callback that hands an ActivityResult to one of FlexibleIDDocumentActivity's handlers, chosen by index
public final class DocumentResultCallback implements ActivityLauncher.ResultCallback {
    public final int action;
    public final FlexibleIDDocumentActivity activity;

    public DocumentResultCallback(FlexibleIDDocumentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        // The cast to ActivityResult throws ClassCastException if the launcher delivers any other
        // type.
        switch (action) {
            case 0:
                FlexibleIDDocumentActivity.callHandleTutorialResult(activity, (ActivityResult) result);
                return;
            default:
                FlexibleIDDocumentActivity.callHandleResultActivity(activity, (ActivityResult) result);
                return;
        }
    }
}
