/*
 * Countdown that, when it expires, ends the selfie flow with the MAX_INACTIVITY_DETECTED error and
 * code 8, unless SelfieActivity reports that the process has already finished.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.os.CountDownTimer;

class InactivityTimer extends CountDownTimer{
    private final SelfieActivity activity;

    public InactivityTimer(SelfieActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Ticks are ignored; only expiry has an effect.
     */
    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        if (!SelfieActivity.isProcessFinished(activity)){
            activity.finishWithError("Fin incorrecto: Se supero el tiempo maximo de inactividad", "MAX_INACTIVITY_DETECTED", 8);
        }
    }
}
