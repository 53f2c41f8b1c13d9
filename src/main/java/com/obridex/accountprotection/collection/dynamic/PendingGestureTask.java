/*
 * Reports a finished touch gesture as a scroll-style interaction event, unless a click claimed its
 * up event first. The window wrapper posts this task 100 ms after a touch ends. If recordClick
 * removes the matching up event from the tracker's pending map within that window, this task
 * reports nothing. It locks the same pending map that recordClick locks, so the check and the
 * removal cannot interleave with a click.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.view.MotionEvent;

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

/**
 * Reports a finished touch gesture, unless its final event was already consumed as a click.
 */
class PendingGestureTask implements Runnable {
    public final TouchTracker tracker;
    public final MotionEvent upEvent;
    public final Trail trail;
    public final boolean isOverlayDetected;
    public final int keyboardHeight;

    public PendingGestureTask(TouchTracker tracker, MotionEvent upEvent, Trail trail, boolean isOverlayDetected,
            int keyboardHeight) {
        this.tracker = tracker;
        this.upEvent = upEvent;
        this.trail = trail;
        this.isOverlayDetected = isOverlayDetected;
        this.keyboardHeight = keyboardHeight;
    }

    @Override
    public final void run() {
        synchronized (this.tracker.pending) {
            try {
                // A null entry means a click already removed the up event, or no trail existed
                // when the up event was stored.
                if (this.tracker.pending.get(upEvent) != null) {
                    trail.buildPoints();
                    TSLog.d(this.tracker.context, TSModuleInfoRiskIDImp.INSTANCE, "@## scrolled: " + this.tracker.scrolled);
                    this.tracker.sink.onComplete(new InteractionCollector.ScrollEvent(trail.startTime, trail,
                            this.tracker.scrolled, isOverlayDetected, keyboardHeight));
                    // The entry is removed only after a successful report; if building the event
                    // throws, it stays in the map and the error is logged.
                    this.tracker.pending.remove(upEvent);
                }
            } catch (Exception e) {
                TSLog.e(this.tracker.context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to process gesture", e);
            }
        }
    }
}
