/*
 * Runnable that delivers a string to SelfieActivity: actionId 0 shows it as instruction text, and
 * any other id as status text. The text is fixed when the runnable is created.
 */
package com.drareza.vuonboardingsdk.selfie;

public final class TextRunnable implements Runnable {
    public final int actionId;
    public final String text;
    public final SelfieActivity activity;

    public TextRunnable(SelfieActivity activity, String text, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
        this.text = text;
    }

    public void run() {
        switch (actionId) {
            case 0:
                SelfieActivity.showInstructionText(activity, text);
                break;
            default:
                SelfieActivity.showStatusText(activity, text);
                break;
        }
    }
}
