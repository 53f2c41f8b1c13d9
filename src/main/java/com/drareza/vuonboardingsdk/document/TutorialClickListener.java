/*
 * Routes taps on the tutorial's controls to the activity's static bridges: type 0 closes the flow,
 * type 1 is the next image button and any other type is the text label; types 1 and 2 both finish
 * with RESULT_OK and complete=true.
 */
package com.drareza.vuonboardingsdk.document;

import android.view.View;

public final class TutorialClickListener implements View.OnClickListener {
    public final int type;
    public final TutorialActivity activity;

    public TutorialClickListener(TutorialActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                TutorialActivity.runCloseClick(activity, view);
                break;
            case 1:
                TutorialActivity.runNextClick(activity, view);
                break;
            default:
                TutorialActivity.runCompleteWithResult(activity, view);
                break;
        }
    }
}
