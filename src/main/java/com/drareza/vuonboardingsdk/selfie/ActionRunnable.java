/*
 * Runnable that calls one of seven static SelfieActivity update methods, chosen by actionId. Each
 * screen refresh can then be handed as a Runnable to whatever executes it, without a separate
 * class per update.
 */
package com.drareza.vuonboardingsdk.selfie;

public final class ActionRunnable implements Runnable {
    public final int actionId;
    public final SelfieActivity activity;

    public ActionRunnable(SelfieActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    public void run() {
        switch (actionId) {
            case 0:
                SelfieActivity.updateInstructions(activity);
                break;
            case 1:
                SelfieActivity.updateOverlay(activity);
                break;
            case 2:
                SelfieActivity.updateProgress(activity);
                break;
            case 3:
                SelfieActivity.updateButtons(activity);
                break;
            case 4:
                SelfieActivity.updateStatus(activity);
                break;
            case 5:
                SelfieActivity.updatePreview(activity);
                break;
            // Ids outside 0 to 5 all run updateLayout, so a new update must get its own case or it
            // will silently reach this one.
            default:
                SelfieActivity.updateLayout(activity);
                break;
        }
    }
}
