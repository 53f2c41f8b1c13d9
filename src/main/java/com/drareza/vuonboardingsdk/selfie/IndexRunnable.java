/*
 * Runnable that hands an int to SelfieActivity: actionId 0 shows the step at that index, and any
 * other id shows the value as the remaining attempt count.
 */
package com.drareza.vuonboardingsdk.selfie;

public final class IndexRunnable implements Runnable {
    public final int actionId;
    public final int index;
    public final SelfieActivity activity;

    public IndexRunnable(SelfieActivity activity, int index, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
        this.index = index;
    }

    public void run() {
        switch (actionId) {
            case 0:
                SelfieActivity.showStep(activity, index);
                break;
            default:
                SelfieActivity.showRemainingAttempts(activity, index);
                break;
        }
    }
}
