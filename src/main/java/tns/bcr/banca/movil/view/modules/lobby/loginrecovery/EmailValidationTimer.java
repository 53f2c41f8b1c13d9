/*
 * Counts down for EmailValidationFragment. Once per second it writes the remaining time as mm:ss
 * and the elapsed share into the fragment's progress bar. When time runs out, it shows the
 * fragment's time-up alert and sets errorShown.
 */
package tns.bcr.banca.movil.view.modules.lobby.loginrecovery;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import bcr.movil.R;

import java.util.concurrent.TimeUnit;

import tns.bcr.banca.movil.util.ExceptionManager;

class EmailValidationTimer extends CountDownTimer {

    private final EmailValidationFragment fragment;

    public EmailValidationTimer(EmailValidationFragment fragment, long totalTimeMillis) {
        // Ticks every 1000 ms for the full length worked out in updateView.
        super(totalTimeMillis, 1000);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // For example, with totalTimeMillis 151000 and 120500 ms left, the text is "02:00" and
            // timerProgress is 30500 / 151000 ≈ 0.20, so the bar is set to 20.
            @SuppressLint("DefaultLocale") String countDisplay = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
            );
            ((TextView) this.fragment.binding.timerLayout.findViewById(R.id.tv_card_pin)).setText(countDisplay);

            this.fragment.timerProgress = (float) (this.fragment.totalTimeMillis - millisUntilFinished) / this.fragment.totalTimeMillis;

            // The progress bar is looked up on every tick and stored on the fragment, which is how
            // the fragment's progressBar field first gets set.
            this.fragment.progressBar = this.fragment.binding.timerLayout.findViewById(R.id.progress_bar);
            this.fragment.progressBar.setProgress((int) (this.fragment.timerProgress * 100));
        }
        catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    @Override
    public void onFinish() {
        try {
            this.fragment.timeExpired = true;
            this.fragment.showTimeUpAlert();
            this.fragment.errorShown = true;
        }
        catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }
}
