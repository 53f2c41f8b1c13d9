/*
 * Runnable whose integer kind picks one of three jobs. Kind 1 is a worker loop for the informative
 * fragment's slider that counts down maxRetries every 1.5 seconds and, at zero, posts a kind 0
 * task to the UI thread. Kind 0 moves the slider one page forward, wrapping at the end. Any other
 * kind plays a short bounce on a View target.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.util.ExceptionManager;
import tns.bcr.banca.movil.view.adapter.PagerSliderAdapter;

// Lobby background tasks: 0 advances the slider, 1 runs the auto-scroll loop, other kinds bounce a view.
public final class LobbyTask implements Runnable {
    public final int kind;
    public final Object target;

    public LobbyTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                InformativeFragment informativeFragment = (InformativeFragment) this.target;
                try {
                    // Wraps to the first page from the last one: with 4 items and currentPage 3
                    // the slider goes to item 0; otherwise it advances from the pager's own
                    // current item.
                    if (informativeFragment.currentPage == informativeFragment.pagerAdapter.items.size() - 1) {
                        informativeFragment.binding.viewPagerSlider.setCurrentItem(0);
                    } else {
                        informativeFragment.binding.viewPagerSlider.setCurrentItem(informativeFragment.binding.viewPagerSlider.getCurrentItem() + 1);
                    }
                } catch (Exception e) {
                    ExceptionManager.recordException(e);
                }
                return;
            case 1:
                InformativeFragment informativeFragment2 = (InformativeFragment) this.target;
                while (true) {
                    try {
                        SystemClock.sleep(1500L);
                        PagerSliderAdapter pagerSliderAdapter = informativeFragment2.pagerAdapter;
                        if (pagerSliderAdapter != null && pagerSliderAdapter.items.size() > 1) {
                            // Countdown shared with SliderTouchListener, which resets it to 5 on
                            // drags; after a reset to 5, five ticks of 1500 ms, about 7.5 seconds,
                            // pass before each page change.
                            informativeFragment2.maxRetries--;
                            if (informativeFragment2.maxRetries == 0) {
                                informativeFragment2.maxRetries = 5;
                                BCRMovil.instance.currentActivity.runOnUiThread(new LobbyTask(informativeFragment2, 0));
                            }
                        }
                    } catch (IllegalArgumentException e2) {
                        e2.printStackTrace();
                    } catch (Exception e3) {
                        ExceptionManager.recordException(e3);
                    }
                    // SystemClock.sleep does not throw on interrupt, so the loop ends only at this
                    // check, after the current tick completes.
                    if (informativeFragment2.workerThread.isInterrupted()) {
                        return;
                    }
                }
            default:
                // Moves the view 10 pixels up at the midpoint and back to its start, over 300 ms
                // with deceleration.
                PropertyValuesHolder ofKeyframe = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(0.5f, -10.0f), Keyframe.ofFloat(1.0f, 0.0f));
                ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder((View) this.target, ofKeyframe);
                ofPropertyValuesHolder.setDuration(300L);
                ofPropertyValuesHolder.setInterpolator(new DecelerateInterpolator());
                ofPropertyValuesHolder.start();
                return;
        }
    }
}
