/*
 * Runnable that carries a Boolean outcome into SelfieActivity: actionId 0 reports it as face
 * detection, and any other id as the liveness check.
 */
package com.drareza.vuonboardingsdk.selfie;

public final class BooleanRunnable implements Runnable {
    public final int actionId;
    /**
     * Boxed, so it may be null; it is passed on unchanged.
     */
    public final Boolean flag;
    public final SelfieActivity activity;

    public BooleanRunnable(SelfieActivity activity, Boolean flag, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
        this.flag = flag;
    }

    public void run() {
        switch (actionId) {
            case 0:
                SelfieActivity.onFaceDetected(activity, flag);
                break;
            default:
                SelfieActivity.onLivenessChecked(activity, flag);
                break;
        }
    }
}
