/*
 * Click listener for SelfieResultActivity whose actionId selects the handler: 0 is the restart
 * button, 1 the tutorial link and 2 cancel. Any other id is the left close view, which also ends
 * the screen as a restart.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.view.View;

public final class ClickListenerWrapper implements View.OnClickListener {
    public final int actionId;
    public final SelfieResultActivity activity;

    public ClickListenerWrapper(SelfieResultActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    public void onClick(View view) {
        switch (actionId) {
            case 0:
                SelfieResultActivity.handleRestartClick(activity, view);
                break;
            case 1:
                SelfieResultActivity.handleTutorialClick(activity, view);
                break;
            case 2:
                SelfieResultActivity.handleCancelClick(activity, view);
                break;
            // SelfieResultActivity passes 3 for its left close view; this path reports a restart,
            // exactly like id 0.
            default:
                SelfieResultActivity.handleRestartView(activity, view);
                break;
        }
    }
}
