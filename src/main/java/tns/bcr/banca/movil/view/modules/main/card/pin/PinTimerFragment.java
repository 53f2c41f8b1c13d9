/*
 * Shows a PIN with a countdown, a seconds hint and a progress bar, then blanks the PIN when time
 * runs out. onCreateView turns on the secure window flag, inflates the layout and, once the main
 * screen exists, calls onStartRefresh. That method reads the bundle, builds the CountDownTimer and
 * has startHandler run startCountdown one second later. Expiry goes through handleTimeout(true) to
 * endCountdown, which shows an error dialog, while close or accept takes handleTimeout(false),
 * which dismisses and goes back. The paused, timerExpired and expiredDialogShown flags decide in
 * goBack and onResume whether navigation or the dialog still has to happen.
 */
package tns.bcr.banca.movil.view.modules.main.card.pin;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.FragmentPintimerBinding;
import tns.bcr.banca.movil.model.ToolbarOptionModel;
import tns.bcr.banca.movil.model.enums.AlertTypeEnum;
import tns.bcr.banca.movil.model.enums.ToolbarOptionEnum;
import tns.bcr.banca.movil.util.BaseFragment;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.util.ScreenDismissAction;
import tns.bcr.banca.movil.view.modules.MainActivity;
import tns.bcr.banca.movil.view.modules.main.card.CardFragment;

public class PinTimerFragment extends BaseFragment {

    public FragmentPintimerBinding binding;
    public CountDownTimer countDownTimer;
    /**
     * Milliseconds per second, multiplied by the "countdown" argument: a countdown of 30 gives
     * 30000 ms and the hint "30 segundos".
     */
    public long countdownDuration = 1000;
    /**
     * Holds the first instance whose view was created while the main screen existed.
     */
    public PinTimerFragment activeFragment;
    public boolean paused = false;
    /**
     * Set by endCountdown whichever way the countdown ended.
     */
    public boolean timerExpired = false;
    /**
     * Only set on the timeout path, so onResume can tell a dialog already shown from a countdown
     * that ended without one.
     */
    public boolean expiredDialogShown = false;
    /** Indicador de temporizador visible y en curso */
    public boolean timerActive = false;
    /**
     * Posts the delayed startCountdown; onDestroyView clears it so the start can't run after the
     * view is gone.
     */
    private final Handler startHandler = new Handler(Looper.getMainLooper());

    /**
     * The view is up: the timer counts as active here and on the shared CardFragment until it
     * expires, is dismissed or the user logs out.
     */
    public final void onViewReady() {
        timerActive = true;
        CardFragment.getInstance().isPinTimerActive = true;
    }

    /**
     * Before the logout dialog: the timer stops counting as active and the secure-flag request is
     * withdrawn.
     */
    public final void prepareLogout() {
        timerActive = false;
        CardFragment.getInstance().isPinTimerActive = false;
        MainActivity.getInstance().setSecureFlagEnabled(false);
    }


    // This screen's own step: BaseFragment has no such hook to override
    public final void onStartRefresh() {
        setupToolbar();
        registerScreen(this, false);
        try {
            Bundle arguments = getArguments();
            if (arguments != null && !arguments.isEmpty()) {
                binding.pinTimerMessage.setText(arguments.getString("date"));
                binding.pinTimerCounter.setText(arguments.getString("time"));
                // The product stays in the field, so a second pass here with the same bundle would
                // multiply it again.
                countdownDuration *= arguments.getInt("countdown");
                binding.pinTimerLabel.setText(arguments.getString("cardpin"));
                binding.cancelButton.setOnClickListener(this);
                binding.pinTimerHint.setText(countdownDuration / 1000 + " segundos");
                // Emptying the bundle makes any later onStartRefresh skip this block, so the timer
                // is built and the duration scaled only once.
                arguments.clear();
                countDownTimer = new CountDownTimer(countdownDuration, 1000) {
                    String unitSuffix;

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Turns the remaining milliseconds into whole seconds after taking off 1
                        // ms: 30000 shows 29, 1500 shows 0 and clears the hint.
                        millisUntilFinished = (millisUntilFinished - 1) / 1000;
                        if (millisUntilFinished == 0) {
                            binding.pinTimerHint.setText("");

                        } else {
                            // Picks the plural suffix above one second and the singular at exactly
                            // one.
                            if (millisUntilFinished > 1) {
                                unitSuffix = " segundos";
                            } else if (millisUntilFinished == 1) {
                                unitSuffix = " segundo";
                            }
                            binding.pinTimerHint.setText(millisUntilFinished + unitSuffix);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs when the full duration has passed and takes the timeout path, which
                        // ends in the expired dialog.
                        handleTimeout(true);
                    }
                };
                // The countdown and the bar start one second after the view is set up, not at
                // once.
                startHandler.postDelayed(this::startCountdown, 1000);
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
    }

    /** Starts the timer and fills the progress bar over the countdown, ending 500 ms before it. */
    public final void startCountdown() {
        countDownTimer.start();
        // A max of 10000 gives the animation fine steps: with 30000 ms the bar goes from its
        // current value to 10000 over 29500 ms.
        binding.progressBar.setMax(10000);
        ObjectAnimator animator = ObjectAnimator.ofInt(binding.progressBar, "progress", binding.progressBar.getProgress(), 10000);
        animator.setDuration(countdownDuration - 500L);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    @Override
    public final void setupToolbar() {
        List<ToolbarOptionModel> toolbarMenuOptionList1 = new ArrayList<>();
        ToolbarOptionModel toolbarLeftOption = new ToolbarOptionModel(ToolbarOptionEnum.LEFT, R.drawable.ic_arrow_left,
                R.color.white_opacity50, this);
        // The back arrow is shown dimmed and disabled, so the toolbar only offers close and
        // settings here.
        toolbarLeftOption.setEnabled(false);
        toolbarMenuOptionList1.add(toolbarLeftOption);
        toolbarMenuOptionList1.add(new ToolbarOptionModel(ToolbarOptionEnum.MID, R.drawable.ic_close, R.color.white,
                this));
        toolbarMenuOptionList1.add(new ToolbarOptionModel(ToolbarOptionEnum.RIGHT, R.drawable.ic_settings, R.color.white,
                this));
        setToolbarOptions(toolbarMenuOptionList1);
    }

    /**
     * Ends the PIN flow on the shared CardFragment before stopping the countdown; if that step
     * throws, the countdown is still ended so the timer stops and the dialog or navigation still
     * happens.
     */
    public final void handleTimeout(boolean timeout) {
        try {
            CardFragment.getInstance().pinFlowActive = false;
            CardFragment.resetFragmentState();
            endCountdown(timeout);
        } catch (Exception e) {
            ExceptionManager.recordException(e);
            endCountdown(timeout);
        }
    }

    public final void endCountdown(boolean timeout) {
        // Stops further ticks and stops onFinish from calling back into this method.
        countDownTimer.cancel();
        // Blanks the PIN text on every path, both timeout and close.
        binding.pinTimerLabel.setText("");
        timerExpired = true;
        if (timeout) {
            expiredDialogShown = true;
            BCRMovil.instance.currentActivity
                    .showDialog(AlertTypeEnum.ERROR,
                            BCRMovil.instance
                                    .getString(R.string.card_main_pintimer_countdown_finished),
                            new ScreenDismissAction(this, 9));
        } else {
            // Without a timeout there is no dialog: the screen is dismissed and navigation goes
            // back straight away.
            onDismiss();
            goBack();
        }
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_accept:
            case R.id.toolbarMidOption:
                // Close and accept withdraw the secure-flag request first, so onDestroyView may
                // later clear FLAG_SECURE.
                MainActivity.getInstance().setSecureFlagEnabled(false);
                handleTimeout(false);
                break;
            case R.id.toolbarRightOption:
                prepareLogout();
                BCRMovil.instance.currentActivity.showLogoutDialogAndFinishCountDown();
                break;
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Records the secure request on MainActivity and sets FLAG_SECURE on the window, which
        // keeps the PIN out of screenshots and the recent-apps preview.
        MainActivity.getInstance().setSecureFlagEnabled(true);
        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pintimer, container, false);
            if (BCRMovil.instance.checkMainCreated()) {
                onStartRefresh();
                if (activeFragment == null) {
                    activeFragment = this;
                }
                BCRMovil.instance.currentFragment = this;
            }
            // Runs even when the main screen isn't created, so the timer counts as active in both
            // cases.
            onViewReady();
            PinVerifyFormFragment.pinFormVisible = true;
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops a pending startCountdown and cancels the timer, so neither the tick nor onFinish
        // touches a destroyed binding.
        startHandler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        Handler clearFlagHandler = new Handler(Looper.getMainLooper());

        // If the request is still on, because the screen was left without close, accept or logout,
        // the window flag stays set.
        if (!MainActivity.getInstance().isSecureFlagEnabled()) {
            // Clear the secure flag only if no other screen enabled it again in the meantime.
            clearFlagHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!MainActivity.getInstance().isSecureFlagEnabled()) {
                        MainActivity.getInstance().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                }
            }, 450);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Read by goBack, which skips navigation while the fragment is paused.
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        registerScreen(this, false);
        paused = false;
        setupToolbar();
        // Only true when endCountdown ran without a timeout, because the timeout path sets
        // expiredDialogShown; the expired dialog is then shown on return.
        if (timerExpired && !expiredDialogShown) {
            handleTimeout(true);
        }
    }

    @Override
    public final void goBack() {
        // currentFragment is cleared on every call, but the parent navigation only happens when
        // not paused.
        BCRMovil.instance.currentFragment = null;
        if (!paused) {
            super.goBack();
        }
    }
}
