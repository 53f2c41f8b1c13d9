/*
 * Holds the state of the touch in progress and turns clicks into click events. The window wrapper
 * starts a trail on touch down, fills it during the gesture, and parks a copy of the up event in
 * the pending map. recordClick takes a clicked view and its event, reports the click, and removes
 * matching pending entries so the delayed gesture task skips them. The overlay and keyboard-height
 * probes return false and -1 when configuration disables them or when they fail.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.obridex.accountprotection.collection.configuration.RiskConfigManager;
import com.obridex.accountprotection.collection.collector.Collector;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class TouchTracker {
    public Collector.CollectorCallback sink;
    public WeakReference<Activity> activity;
    public Context context;
    public Handler handler;

    public RiskConfigManager configuration;

    /* Pending events that haven't been returned to the client yet. */
    public HashMap<MotionEvent, Trail> pending;

    /* Trail used to aggregate move events. */
    public Trail trail;

    /**
     * Set by the scroll listener during a touch and reset to false at each touch down.
     */
    public boolean scrolled;

    /**
     * Returns true if bit 1 of the event flags is set, or bit 2 on API 29 and above. Returns false
     * when disabled or when reading the flags throws.
     */
    public final boolean isOverlayDetected(MotionEvent motionEvent) {
        if (configuration.isDeviceEventIgnored("isOverlayDetected"))
            return false;
        try {
            int f = motionEvent.getFlags();
            boolean f1 = (f & 1) != 0;

            boolean f2 = false;
            if (Build.VERSION.SDK_INT >= 29) {
                f2 = (f & 2) != 0;
            }
            return f1 || f2;
        } catch (Throwable ignored) {
            // Ignore
            return false;
        }
    }

    /**
     * Returns the bottom inset from the view's root window insets. Returns -1 when disabled, when
     * root is null, when no insets are available, or on any error.
     */
    public final int getKeyboardHeight(View root) {
        if (configuration.isDeviceEventIgnored("keyboardHeight"))
            return -1;
        try {
            if (root != null) {
                WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(root);
                if (insets != null) {
                    // 8: IME insets
                    int bottomInset = insets.getInsets(8).bottom;
                    return bottomInset;
                }
            }
        } catch (Throwable ignored) {
            // Ignore
        }

        return -1;
    }

    /**
     * Replaces the current trail with an empty touch trail stamped with wall-clock time. A
     * finished trail already stored in pending keeps its own reference and is not affected.
     */
    public final void startTrail() {
        long currentTime = System.currentTimeMillis();

        Trail trail = new Trail();
        trail.context = this.context;
        trail.points = new ArrayList<>();
        trail.startTime = currentTime;
        trail.events = new ArrayList<>();

        trail.type = "touch";

        this.trail = trail;
        this.scrolled = false;
    }

    /**
     * Reports the click and then recycles event, so the caller must not use event after this call;
     * a null view throws and the error is only logged.
     */
    public final void recordClick(View view, final MotionEvent event, final long time) {
        try {
            HashMap<MotionEvent, Trail> pending = this.pending;
            // Holding the pending lock stops a delayed gesture task from reporting between the
            // click report and the removal below.
            synchronized (pending) {

                String className = view.getAccessibilityClassName().toString();

                // Stays null if the view id has no entry name; the failed lookup is logged as a
                // warning.
                String name = null;
                try {
                    Resources res = view.getResources();
                    name = res.getResourceEntryName(view.getId());
                } catch (Exception e) {
                    TSLog.w(context, TSModuleInfoRiskIDImp.INSTANCE, "Couldn't get view entry name of " + className + " id: " + view.getId());
                }

                if (event != null) {
                    TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "touch x: " + event.getRawX() + " y: " + event.getRawY());

                    boolean isOverlayDetected = isOverlayDetected(event);
                    int keyboardHeight = getKeyboardHeight(view);

                    final InteractionCollector.ClickEvent e = new InteractionCollector.ClickEvent(time, name, className, event, isOverlayDetected, keyboardHeight);

                    this.sink.onComplete(e);

                    // Remove pending copies of this event so it isn't reported as a gesture as well
                    for (Iterator<MotionEvent> it = pending.keySet().iterator(); it.hasNext(); ) {
                        MotionEvent e1 = it.next();
                        // Pending keys are copies made by obtain in the window wrapper, so entries
                        // are matched by raw position and event time rather than by object
                        // identity.
                        if (e1.getRawX() == event.getRawX() && e1.getRawY() == event.getRawY() && e1.getEventTime() == event.getEventTime()) {
                            it.remove();
                        }
                    }

                    // Return motion for re-use to avoid memory pressure
                    event.recycle();
                }

            }
        } catch (Throwable error) {
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to process click event", error);
        }
    }

}
