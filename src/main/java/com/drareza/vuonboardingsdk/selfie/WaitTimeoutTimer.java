/*
 * Two-second countdown that, on expiry and only if SelfieActivity says the test is still
 * incomplete, logs a security alert and reports a timeout for the current test.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.os.CountDownTimer;

import com.drareza.vuonboardingsdk.utils.LogUtils;

class WaitTimeoutTimer extends CountDownTimer {
    private final SelfieActivity activity;

    public WaitTimeoutTimer(SelfieActivity activity){
        // Total and interval are both 2000 ms, and onTick does nothing, so the only effect comes
        // when the timer finishes.
        super(2000L, 2000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (!SelfieActivity.isTestCompleted(activity)) {
            LogUtils.endWithSecurityAlert("El tiempo de espera de la prueba fue superado");
            SelfieActivity.onTestTimeout(activity, SelfieActivity.getCurrentTest(activity));
        }
    }
}
