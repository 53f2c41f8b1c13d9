/*
 * Routes a view click to one of six static SelfieActivity handlers, chosen by the actionId fixed
 * at construction. One listener class can therefore serve the close, retry, help, cancel, back and
 * continue buttons.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final SelfieActivity activity;

    public ActionClickListener(SelfieActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    public void onClick(View view) {
        switch (actionId) {
            case 0:
                SelfieActivity.onCloseClick(activity, view);
                break;
            case 1:
                SelfieActivity.onRetryClick(activity, view);
                break;
            case 2:
                SelfieActivity.onHelpClick(activity, view);
                break;
            case 3:
                SelfieActivity.onCancelClick(activity, view);
                break;
            case 4:
                SelfieActivity.onBackClick(activity, view);
                break;
            // Any id other than 0 to 4, negatives included, lands on the continue handler, so a
            // new action needs its own case above this one.
            default:
                SelfieActivity.onContinueClick(activity, view);
                break;
        }
    }
}
