/*
 * Gives FlexibleIDResultActivity one Runnable type for two jobs: code 0 shows the not-found state,
 * and any other code runs the face-photo search.
 */
package com.drareza.vuonboardingsdk.flexibleIDCapture.activities;

// Runnable that runs one of FlexibleIDResultActivity's actions, chosen by index
public final class ResultActivityTask implements Runnable {
    public final int action;
    public final FlexibleIDResultActivity activity;

    public ResultActivityTask(FlexibleIDResultActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // onCreate uses code 1 on a worker thread, and loadFacePhoto posts code 0 to the UI
        // thread.
        switch (action) {
            case 0:
                FlexibleIDResultActivity.showFaceNotFoundBridge(activity);
                return;
            default:
                FlexibleIDResultActivity.loadFacePhotoBridge(activity);
                return;
        }
    }
}
