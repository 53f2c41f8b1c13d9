/*
 * Packs a target activity and an integer step code into one object, so any of 22
 * FlexibleIDDocumentActivity steps can be posted or scheduled wherever a Runnable is accepted. The
 * code is fixed at construction. run() looks it up in a switch and calls the matching static
 * bridge with the stored activity. Calling run() again repeats the same step.
 */
package com.drareza.vuonboardingsdk.flexibleIDCapture.activities;

// Runnable that runs one of FlexibleIDDocumentActivity's actions, chosen by index
public final class DocumentActivityTask implements Runnable {
    /**
     * Step code, read only in run(). Codes 0 to 20 each select a named bridge, and every other
     * value, negative or above 20, falls to the default.
     */
    public final int action;
    /**
     * Activity passed to whichever bridge is chosen; the task keeps this reference for as long as
     * the task itself is held.
     */
    public final FlexibleIDDocumentActivity activity;

    public DocumentActivityTask(FlexibleIDDocumentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each case returns right after its call, so exactly one bridge runs per run(). For
        // example, code 16 calls startResultScreenBridge and nothing else.
        switch (action) {
            case 0:
                FlexibleIDDocumentActivity.fadeOutIndicatorThreeBridge(activity);
                return;
            case 1:
                FlexibleIDDocumentActivity.slideStateLayoutBridge(activity);
                return;
            case 2:
                FlexibleIDDocumentActivity.fadeInIndicatorOneBridge(activity);
                return;
            case 3:
                FlexibleIDDocumentActivity.showBackFlipBridge(activity);
                return;
            case 4:
                FlexibleIDDocumentActivity.fadeOutIndicatorTwoBridgeAlt(activity);
                return;
            case 5:
                FlexibleIDDocumentActivity.fadeInIndicatorTwoBridge(activity);
                return;
            case 6:
                FlexibleIDDocumentActivity.fadeOutIndicatorOneBridge(activity);
                return;
            case 7:
                FlexibleIDDocumentActivity.fadeOutStateLayoutBridge(activity);
                return;
            case 8:
                FlexibleIDDocumentActivity.hideStateInstantlyBridge(activity);
                return;
            case 9:
                FlexibleIDDocumentActivity.showStateFeedbackBridge(activity);
                return;
            case 10:
                FlexibleIDDocumentActivity.resetDetectionAfterDelayBridge(activity);
                return;
            case 11:
                FlexibleIDDocumentActivity.resetIndicatorAlphaBridge(activity);
                return;
            case 12:
                FlexibleIDDocumentActivity.showFrontCheck(activity);
                return;
            case 13:
                FlexibleIDDocumentActivity.showBackPromptBridge(activity);
                return;
            case 14:
                FlexibleIDDocumentActivity.resetStateLayoutBridge(activity);
                return;
            case 15:
                FlexibleIDDocumentActivity.delayStateLayoutBridge(activity);
                return;
            case 16:
                FlexibleIDDocumentActivity.startResultScreenBridge(activity);
                return;
            case 17:
                FlexibleIDDocumentActivity.fadeOutIndicatorTwoBridge(activity);
                return;
            case 18:
                FlexibleIDDocumentActivity.showScanPromptBridge(activity);
                return;
            case 19:
                FlexibleIDDocumentActivity.animateStateOutBridge(activity);
                return;
            case 20:
                FlexibleIDDocumentActivity.fadeInIndicatorThreeBridge(activity);
                return;
            // Catches 21 and any unlisted code, so an out-of-range code runs resetAfterDelayBridge
            // rather than throwing.
            default:
                FlexibleIDDocumentActivity.resetAfterDelayBridge(activity);
                return;
        }
    }
}
