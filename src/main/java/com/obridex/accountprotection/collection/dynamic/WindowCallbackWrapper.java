/*
 * Stands in for an activity window's Window.Callback, forwarding each call to the saved original
 * while recording touch gestures into the shared TouchTracker. dispatchTouchEvent copies DOWN,
 * MOVE, CANCEL and UP events into the tracker's current Trail. On UP it closes the trail, collects
 * overlay and keyboard-height results, and schedules a PendingGestureTask 100 ms later.
 * restoreCallback puts the original callback back under the lock. Every forwarding method needs
 * callback to be non-null.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.app.Activity;
import android.content.Context;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.obridex.accountprotection.collection.collector.Collector;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class WindowCallbackWrapper implements Window.Callback {

    /**
     * Read only in restoreCallback, where the original callback is put back only while this is
     * Registered.
     */
    public CallbackState state;
    /**
     * Held around the state check and swap, so of two concurrent restore calls only the first sees
     * Registered and resets the window.
     */
    public ReentrantLock lock;
    public Window.Callback callback; // Original window callback that every call is forwarded to
    public Collector.CollectorCallback sink;
    public TouchTracker tracker;
    public Context context;

    public final void restoreCallback(Activity activity) {
        this.lock.lock();
        try {
            // A null activity or callback still moves state to UnRegistered, so later calls will
            // not retry the restore.
            if (this.state == CallbackState.Registered && activity != null && callback != null)
                activity.getWindow().setCallback(this.callback);
            this.state = CallbackState.UnRegistered;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        // Generic motion events are logged and forwarded but never added to a trail.
        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "dispatchGenericMotionEvent " + event.toString());
        return callback.dispatchGenericMotionEvent(event);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return callback.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return callback.dispatchKeyShortcutEvent(event);
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return this.callback.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        TouchTracker tracker = this.tracker;
        Context context = tracker.context;
        try {
            int action = event.getAction();
            // getAction is compared raw, so ACTION_POINTER_DOWN and ACTION_POINTER_UP, which carry
            // pointer-index bits, match no branch and are not recorded.
            if (action == MotionEvent.ACTION_DOWN) {
                // A new gesture starts a new trail
                tracker.startTrail();
                Trail trail = tracker.trail;
                // A copy is stored because the framework recycles the dispatched event after
                // dispatch. The trail owns these copies, and any copy it drops must be recycled.
                trail.events.add(MotionEvent.obtain(event));
            } else if (action == MotionEvent.ACTION_UP) {
                MotionEvent upEvent = MotionEvent.obtain(event);
                Trail trail = tracker.trail;
                if (trail != null) {
                    trail.events.add(upEvent);
                }
                // The up-event copy maps to the trail in the pending map even when no DOWN opened
                // a trail and the value is null.
                tracker.pending.put(upEvent, tracker.trail);
                event.getPointerId(0);
                // Captured before trail is cleared below, so the delayed task still receives this
                // gesture's trail.
                Trail finished = tracker.trail;
                TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "@# scrolled: " + tracker.scrolled);
                boolean isOverlayDetected = tracker.isOverlayDetected(upEvent);

                View content = null;
                // The content view is looked up only when configuration does not ignore
                // keyboardHeight; otherwise getKeyboardHeight gets null. A cleared activity
                // reference or any failure while reading it also leaves content null.
                if (!tracker.configuration.isDeviceEventIgnored("keyboardHeight")) {
                    Reference<Activity> activityRef = tracker.activity;
                    if (activityRef != null) {
                        try {
                            Activity activity = activityRef.get();
                            if (activity != null) {
                                content = activity.findViewById(android.R.id.content);
                            }
                        } catch (Throwable ignored) {
                            content = null;
                        }
                    }
                }
                int keyboardHeight = tracker.getKeyboardHeight(content);
                // With the trail cleared, MOVE and CANCEL events that arrive before the next DOWN
                // are ignored.
                tracker.trail = null;

                // Report the gesture later unless a click consumed this event in the meantime
                tracker.handler.postDelayed(
                        new PendingGestureTask(tracker, upEvent, finished, isOverlayDetected, keyboardHeight), 100L);
            } else if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_CANCEL) {
                Trail trail = tracker.trail;
                if (trail != null) {
                    trail.events.add(MotionEvent.obtain(event));
                    // Checked after each add, so the 1001st event triggers it. step = ceil(1001 /
                    // 50) = 21 keeps indices 0, 21, ..., 987, which is 48 events. The other copies
                    // are recycled because the trail drops them.
                    if (tracker.trail.events.size() > 1000) {
                        // Down-sample the collected events to about 50
                        Trail current = tracker.trail;
                        ArrayList<MotionEvent> sampled = new ArrayList<>();
                        int step = (int) Math.ceil(current.events.size() / 50.0);
                        for (int i = 0; i < current.events.size(); i++) {
                            if (i % step == 0) {
                                sampled.add(current.events.get(i));
                            } else {
                                current.events.get(i).recycle();
                            }
                        }
                        current.events = sampled;
                    }
                }
            }
        } catch (Throwable e) {
            // Failures while recording are logged and swallowed, so the event still reaches the
            // original callback below.
            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Failed to process touch event", e);
        }
        // The original callback's result is returned, so recording never changes whether the app
        // handles the touch.
        return this.callback.dispatchTouchEvent(event);
    }

    /**
     * This and the methods below pass each call straight to the original callback.
     */
    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        return this.callback.dispatchTrackballEvent(event);
    }

    @Override
    public final void onActionModeFinished(ActionMode mode) {
        this.callback.onActionModeFinished(mode);
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
        this.callback.onActionModeStarted(mode);
    }

    @Override
    public final void onAttachedToWindow() {
        this.callback.onAttachedToWindow();
    }

    @Override
    public final void onContentChanged() {
        this.callback.onContentChanged();
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        return this.callback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public final View onCreatePanelView(int featureId) {
        return this.callback.onCreatePanelView(featureId);
    }

    @Override
    public final void onDetachedFromWindow() {
        this.callback.onDetachedFromWindow();
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        return this.callback.onMenuItemSelected(featureId, item);
    }

    @Override
    public final boolean onMenuOpened(int featureId, Menu menu) {
        return this.callback.onMenuOpened(featureId, menu);
    }

    @Override
    public final void onPanelClosed(int featureId, Menu menu) {
        this.callback.onPanelClosed(featureId, menu);
    }

    @Override
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        return this.callback.onPreparePanel(featureId, view, menu);
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        this.callback.onWindowAttributesChanged(attrs);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.callback.onWindowFocusChanged(hasFocus);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback actionModeCallback) {
        return this.callback.onWindowStartingActionMode(actionModeCallback);
    }

    @Override
    public final boolean onSearchRequested() {
        return this.callback.onSearchRequested();
    }

    @Override
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return this.callback.onSearchRequested(searchEvent);
    }

    @Override
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback actionModeCallback, int type) {
        return this.callback.onWindowStartingActionMode(actionModeCallback, type);
    }

    @Override
    public final void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> shortcuts, Menu menu, int deviceId) {
        callback.onProvideKeyboardShortcuts(shortcuts, menu, deviceId);
    }

    /**
     * restoreCallback swaps the callback only from Registered and always leaves UnRegistered; this
     * class never sets None.
     */
    public enum CallbackState {
        None,
        Registered,
        UnRegistered,
    }
}
