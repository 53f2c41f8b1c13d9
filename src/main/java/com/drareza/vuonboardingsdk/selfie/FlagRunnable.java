/*
 * Runnable that passes a boolean to SelfieActivity: actionId 0 shows or hides the loading
 * indicator, and any other id enables or disables the buttons.
 */
package com.drareza.vuonboardingsdk.selfie;

public final class FlagRunnable implements java.lang.Runnable {
    public final int actionId;
    public final SelfieActivity activity;
    /**
     * Fixed at construction, so the state applied is the one chosen when the runnable was created,
     * not when it runs.
     */
    public final boolean enabled;

    public FlagRunnable(SelfieActivity activity, boolean enabled, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
        this.enabled = enabled;
    }

    public void run() {
        switch (actionId) {
            case 0:
                SelfieActivity.setLoadingVisible(activity, enabled);
                break;
            default:
                SelfieActivity.setButtonsEnabled(activity, enabled);
                break;
        }
    }
}
