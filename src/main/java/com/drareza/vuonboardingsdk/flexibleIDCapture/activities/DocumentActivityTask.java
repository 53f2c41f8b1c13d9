/*
 * Lets one Runnable type stand for many different actions of FlexibleIDDocumentActivity. The
 * constructor fixes the target activity and an action index, and run() switches on that index to
 * call the matching static helper on the activity. Both fields are final, so a task performs the
 * same action on the same activity every time it runs, however often it is posted.
 */
package com.drareza.vuonboardingsdk.flexibleIDCapture.activities;

// Runnable that runs one of FlexibleIDDocumentActivity's actions, chosen by index
public final class DocumentActivityTask implements Runnable {
    /**
     * Selects the switch case in run(). It is fixed at construction and never checked against the
     * 0 to 20 range.
     */
    public final int action;
    /**
     * Passed unchanged to whichever static helper the action selects. It is not null-checked here.
     */
    public final FlexibleIDDocumentActivity activity;

    /**
     * The argument order is (activity, action), the reverse of the field declarations.
     */
    public DocumentActivityTask(FlexibleIDDocumentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each case returns right after its single call, so exactly one helper runs per
        // invocation. The numbering exists only in this switch, so renumbering a case silently
        // changes what every creator of a task with that index triggers.
        switch (action) {
            case 0:
                FlexibleIDDocumentActivity.callFadeOutIndicatorThree(activity);
                return;
            // The indices are not grouped by kind. For example, 0 and 20 call the fade-out and
            // fade-in helpers for indicator three, while 2 and 6 call those for indicator one.
            case 1:
                FlexibleIDDocumentActivity.callSlideStateLayout(activity);
                return;
            case 2:
                FlexibleIDDocumentActivity.callFadeInIndicatorOne(activity);
                return;
            case 3:
                FlexibleIDDocumentActivity.callFlipToBackDocument(activity);
                return;
            case 4:
                // Index 4 (end of indicator three's fade) fades indicator two; index 17 (end of the
                // back flip) hides the state layout. They are not interchangeable.
                FlexibleIDDocumentActivity.callFadeOutIndicatorTwo(activity);
                return;
            case 5:
                FlexibleIDDocumentActivity.callFadeInIndicatorTwo(activity);
                return;
            case 6:
                FlexibleIDDocumentActivity.callFadeOutIndicatorOne(activity);
                return;
            case 7:
                FlexibleIDDocumentActivity.callFadeOutStateLayout(activity);
                return;
            case 8:
                FlexibleIDDocumentActivity.callHideStateInstantly(activity);
                return;
            case 9:
                FlexibleIDDocumentActivity.callShowStateFeedback(activity);
                return;
            case 10:
                FlexibleIDDocumentActivity.callResetDetectionAfterDelay(activity);
                return;
            case 11:
                FlexibleIDDocumentActivity.callResetIndicatorAlpha(activity);
                return;
            case 12:
                FlexibleIDDocumentActivity.callShowFrontCheck(activity);
                return;
            case 13:
                FlexibleIDDocumentActivity.callShowBackPrompt(activity);
                return;
            case 14:
                FlexibleIDDocumentActivity.callFlashStateLayout(activity);
                return;
            case 15:
                FlexibleIDDocumentActivity.callDelayStateLayout(activity);
                return;
            case 16:
                FlexibleIDDocumentActivity.callStartResultAfterDelay(activity);
                return;
            case 17:
                FlexibleIDDocumentActivity.callHideStateLayout(activity);
                return;
            case 18:
                FlexibleIDDocumentActivity.callShowScanPrompt(activity);
                return;
            case 19:
                FlexibleIDDocumentActivity.callAnimateStateOut(activity);
                return;
            case 20:
                FlexibleIDDocumentActivity.callFadeInIndicatorThree(activity);
                return;
            // Any index outside 0 to 20 runs resetAfterDelay instead of failing.
            default:
                FlexibleIDDocumentActivity.callResetAfterDelay(activity);
                return;
        }
    }
}
