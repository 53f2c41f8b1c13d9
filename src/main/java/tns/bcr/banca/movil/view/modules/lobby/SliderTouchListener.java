/*
 * Touch listener on the informative slider that restarts the auto-advance countdown when the user
 * drags.
 */
package tns.bcr.banca.movil.view.modules.lobby;

import android.view.MotionEvent;
import android.view.View;

import tns.bcr.banca.movil.util.ExceptionManager;

// Resets the auto-scroll countdown while the user drags the slider.
public final class SliderTouchListener implements View.OnTouchListener {
    public final InformativeFragment fragment;

    public SliderTouchListener(InformativeFragment informativeFragment) {
        this.fragment = informativeFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        InformativeFragment informativeFragment = this.fragment;
        try {
            // Action 2 is ACTION_MOVE, and the reset to 5 applies only while the worker thread
            // exists; returning false lets the pager still handle the drag.
            if (2 == motionEvent.getAction() && informativeFragment.workerThread != null) {
                informativeFragment.maxRetries = 5;
            }
        } catch (Exception e) {
            ExceptionManager.recordException(e);
        }
        return false;
    }
}
