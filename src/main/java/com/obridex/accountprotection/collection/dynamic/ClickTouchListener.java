/*
 * Wraps an app's click and touch listeners so taps are recorded alongside normal handling. onTouch
 * keeps a copy of the latest finger-up event and forwards the touch. The following onClick
 * delegates, then hands a copy of that event with the click time to the gesture recorder and
 * clears it. Errors in either path are logged, not thrown.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.obridex.accountprotection.collection.collector.Collector.CollectorCallback;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

public class ClickTouchListener implements View.OnClickListener, View.OnTouchListener {

    public View.OnClickListener clickListener;
    public View.OnTouchListener touchListener;
    public Context context;
    public TouchTracker gestureRecorder;
    public CollectorCallback eventSink;
    /**
     * Holds at most one finger-up copy between a touch and its click; it is recycled when replaced
     * or consumed.
     */
    public MotionEvent lastTouchEvent;

    @Override
    public final void onClick(View view) {
        try {
            // Taken before the wrapped listener runs, so its work does not shift the recorded
            // time.
            long clickTimestamp = System.currentTimeMillis();
            clickListener.onClick(view);
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE,
                    "Received view click for: " + view.getAccessibilityClassName().toString()
                    + " id: " + view.getId());
            if (lastTouchEvent != null) {
                TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "touch x: " + lastTouchEvent.getX() + " y: " + lastTouchEvent.getY());
                // A fresh copy goes to the recorder because the stored event is recycled next.
                MotionEvent eventCopy = MotionEvent.obtain(lastTouchEvent);
                gestureRecorder.recordClick(view, eventCopy, clickTimestamp);
                lastTouchEvent.recycle();
            }
            // Cleared even when empty, so a click with no preceding touch-up records nothing.
            lastTouchEvent = null;
        } catch (Throwable throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to process click event", throwable);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            // Action 1 is MotionEvent.ACTION_UP; other actions are only forwarded.
            if (motionEvent.getAction() == 1) {
                if (lastTouchEvent != null) lastTouchEvent.recycle();
                lastTouchEvent = MotionEvent.obtain(motionEvent);
                // The numeric id is the fallback label when the view has no resource entry name.
                String viewName = view.getId() + "";
                try {
                    viewName = view.getResources().getResourceEntryName(view.getId());
                } catch (Exception e) {
                    TSLog.w(context, TSModuleInfoRiskIDImp.INSTANCE, "could not get resourc entry name for view: " + viewName);
                }
                TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE,
                        "Received view touch up for: " + viewName
                        + " time: " + motionEvent.getEventTime()
                        + " x: " + motionEvent.getX()
                        + " y: " + motionEvent.getY());
            }
            // Returning false when nothing is wrapped leaves the view's default handling, and so
            // its click, in place.
            return touchListener != null && touchListener.onTouch(view, motionEvent);
        } catch (Throwable throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to process touch event", throwable);
            return false;
        }
    }
}
