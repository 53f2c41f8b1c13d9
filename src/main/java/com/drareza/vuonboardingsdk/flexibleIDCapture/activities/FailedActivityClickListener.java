/*
 * Lets one listener class serve both buttons of FlexibleIDResultFailedActivity: code 0 runs the
 * retry bridge and every other code runs the exit bridge, each receiving the clicked view.
 */
package com.drareza.vuonboardingsdk.flexibleIDCapture.activities;

import android.view.View;

// Click listener that runs one of FlexibleIDResultFailedActivity's button actions, chosen by index
public final class FailedActivityClickListener implements View.OnClickListener {
    public final int action;
    public final FlexibleIDResultFailedActivity activity;

    public FailedActivityClickListener(FlexibleIDResultFailedActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested, so codes 1, 2 or -1 all exit.
        switch (action) {
            case 0:
                FlexibleIDResultFailedActivity.retryDocumentCaptureBridge(activity, view);
                return;
            default:
                FlexibleIDResultFailedActivity.exitScreenBridge(activity, view);
                return;
        }
    }
}
