/*
 * Touch listener that runs an action when a finger first goes down and then passes every event to
 * a FingerprintTouchListener. Exceptions from the action are swallowed so the delegate still sees
 * the event. A null event skips both and returns false.
 */
package tns.bcr.banca.movil.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public final class TouchRunnableListener implements View.OnTouchListener {
    public final Runnable action;
    public final View.OnTouchListener delegate;

    public TouchRunnableListener(final Runnable action, final FingerprintTouchListener delegate) {
        this.action = action;
        this.delegate = delegate;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(final View v, final MotionEvent motionEvent) {
        if (motionEvent != null) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                try {
                    action.run();
                } catch (final Throwable ignore) {
                }
            }
            return delegate.onTouch(v, motionEvent);
        }
        return false;
    }
}
