/*
 * One-shot countdown of one second with no per-tick work; when it finishes it calls
 * focusOnTouch(null) on the owning DocumentActivity, which focuses at the window centre.
 */
package com.drareza.vuonboardingsdk.document;

import android.os.CountDownTimer;

class AutoFocusTimer extends CountDownTimer {

    private final DocumentActivity activity;

    public AutoFocusTimer(DocumentActivity owner) {
        super(1000L, 1000L);
        this.activity = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.focusOnTouch(null);
    }
}
