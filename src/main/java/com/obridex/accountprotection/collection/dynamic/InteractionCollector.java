package com.obridex.accountprotection.collection.dynamic;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.obridex.accountprotection.collection.base.BaseCollector;
import com.obridex.accountprotection.collection.configuration.RiskConfigManager;
import com.obridex.accountprotection.collection.collector.Collector;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interaction data collector, reports the interactions a user performed as events.
 */
public class InteractionCollector extends BaseCollector {

    public Context context;
    public RiskConfigManager configuration;
    public DynamicViewMonitor tracker;

    /**
     * Name under which this collector is identified.
     */
    @Override
    public final String getName2() {
        return "interaction";
    }

    /**
     * Starts collecting interactions, unless all interaction event types are ignored.
     *
     * @param payload Payload passed by the caller, not used.
     * @param callback Callback that receives the collected events.
     */
    @Override
    public final void collect(JsonPayload payload, Collector.CollectorCallback callback) {

        // Check if the collector should execute based on the external disabled list
        if (this.configuration.getDeviceEventIgnoreList() == null
                || !(this.configuration.getDeviceEventIgnoreList().contains("page_load")
                && this.configuration.getDeviceEventIgnoreList().contains("fragment_load")
                && this.configuration.getDeviceEventIgnoreList().contains("touch")
                && this.configuration.getDeviceEventIgnoreList().contains("input")
                && this.configuration.getDeviceEventIgnoreList().contains("click")
                && this.configuration.getDeviceEventIgnoreList().contains("screenshot"))) {
            // Reached when the ignore list is null or lacks any one of the six types. Collection
            // is skipped only when all six are listed.
            TSLog.d(this.context, TSModuleInfoRiskIDImp.INSTANCE, "Interaction collector -> start collecting");
            DynamicViewMonitor tracker = this.tracker;
            tracker.collectionListener = callback;
            WeakReference<Activity> activityRef = tracker.activityRef;

            // A single TouchTracker is shared by the window wrapper and the monitor, so gestures
            // and clicks use one pending map and one scroll flag.
            TouchTracker clickMonitor = new TouchTracker();
            clickMonitor.pending = new HashMap<>();
            // Bound to the main looper, so delayed gesture reports run on the main thread.
            clickMonitor.handler = new Handler(Looper.getMainLooper());
            clickMonitor.context = tracker.context;
            clickMonitor.sink = callback;
            clickMonitor.activity = activityRef;
            clickMonitor.configuration = RiskConfigManager.Companion.getInstance(tracker.context);
            tracker.clickMonitor = clickMonitor;

            WindowCallbackWrapper gestureMonitor = new WindowCallbackWrapper();
            // While the state is None, restoreCallback leaves the window untouched. The wrapped
            // callback is not set here.
            gestureMonitor.state = WindowCallbackWrapper.CallbackState.None;
            gestureMonitor.lock = new ReentrantLock();
            gestureMonitor.sink = callback;
            gestureMonitor.tracker = clickMonitor;
            gestureMonitor.context = tracker.context;
            tracker.gestureMonitor = gestureMonitor;

            FragmentMonitor fragmentMonitor = new FragmentMonitor();
            fragmentMonitor.listener = callback;
            tracker.fragmentMonitor = fragmentMonitor;

            // Trigger creation for current activity
            Activity activity = activityRef == null ? null : activityRef.get();
            // The visible activity has already been created, so its create, start and resume
            // callbacks are replayed in order.
            if (activity != null) {
                tracker.onActivityCreated(activity, null);
                tracker.onActivityStarted(activity);
                tracker.onActivityResumed(activity);
            }
        } else {
            TSLog.d(this.context, TSModuleInfoRiskIDImp.INSTANCE, "Interaction collector -> collection disabled");
        }
    }

    /**
     * Represents JSON parameters of the {@link InteractionCollector.LocationEvent}.
     */
    public static class LocationParams extends JsonPayload {
    }

    /**
     * Represents a user action within the application, writes location of the action
     * and what the action is (for example, pressed button).
     */
    public static class LocationEvent extends EventBase {

        /**
         * Represents a new user action within the application.
         * @param eventTime The time at which the event occurred
         * @param interactionType Interaction type of the event.
         * @param location The location of the event.
         */
        public LocationEvent(Long eventTime, String interactionType, String location) {
            // Fixed event name "interaction"; the action kind goes in interaction_type.
            super("interaction", eventTime, new InteractionCollector.LocationParams().putNonEmptyString(
                    "interaction_type", interactionType).putNonEmptyString("location", location));
        }
    }

    /**
     * Represents JSON parameters of the {@link InteractionCollector.ScrollEvent}.
     */
    public static class ScrollParams extends JsonPayload {
    }

    /**
     * Represents a touch gesture with its trail and whether a scroll happened during it.
     */
    public static class ScrollEvent extends EventBase {

        /**
         * Represents a new touch gesture.
         * @param eventTime The time at which the event occurred
         * @param path The trail of the gesture.
         * @param scrolled Whether or not a view was scrolled.
         * @param isOverlayDetected Whether the touch event was obscured by another window.
         * @param keyboardHeight Height of the keyboard, or -1 if unknown.
         */
        public ScrollEvent(Long eventTime, Trail path, boolean scrolled, boolean isOverlayDetected, int keyboardHeight) throws JSONException {
            super("interaction", eventTime, buildParams(path, scrolled, isOverlayDetected, keyboardHeight));
        }

        /**
         * Serializes the trail's points, so buildPoints must have run first, as PendingGestureTask
         * does.
         */
        private static JsonPayload buildParams(Trail path, boolean scrolled, boolean isOverlayDetected, int keyboardHeight) throws JSONException {
            JsonPayload param = new InteractionCollector.ScrollParams().putNonEmptyString("interaction_type", path.type)
                    .putIfNotNull(((Boolean)scrolled), "scrolled");

            JSONArray trail = new JSONArray();
            for (TouchSnapshot point : path.points) {
                JSONObject json = new JSONObject();
                // "0.##" keeps at most two decimals: 0.4567 becomes "0.46" and 1.0 becomes "1".
                // Size and pressure are therefore strings, while x and y stay numbers.
                NumberFormat format = new DecimalFormat("0.##");
                try {
                    json.put("pId", point.pointerId);
                    json.put("x", point.x);
                    json.put("y", point.y);
                    json.put("size", format.format(point.size));
                    json.put("pressure", format.format(point.pressure));
                    json.put("timestamp", point.eventTime);
                } catch (JSONException ignored) {
                }
                trail.put(json);
            }

            param.putIfNotNull(trail, "trail");
            // These two fields are written even when overlay detection or keyboard height is
            // switched off, as false and -1.
            param.put("isOverlayDetected", isOverlayDetected);
            param.put("keyboardHeight", keyboardHeight);
            return param;
        }
    }

    /**
     * Represents JSON parameters of the {@link InteractionCollector.ClickEvent}.
     */
    public static class ClickParams extends JsonPayload {
    }

    /**
     * Represents a click within the application.
     */
    public static class ClickEvent extends EventBase {

        /**
         * Represents a new click action.
         * @param eventTime The time at which the event occurred
         * @param targetId Id of the view that got clicked.
         * @param targetType Type of the view that got clicked.
         * @param event Touch event that triggered the click.
         * @param isOverlayDetected Whether or not the touch event was obscured by another window.
         * @param keyboardHeight Height of the keyboard, or -1 if unknown.
         */
        public ClickEvent(Long eventTime, String targetId, String targetType, MotionEvent event, boolean isOverlayDetected, int keyboardHeight) {
            super("interaction", eventTime, buildParams(targetId, targetType, event, isOverlayDetected, keyboardHeight));
        }

        /**
         * With a null event, only the target fields, the overlay flag and the keyboard height are
         * sent.
         */
        private static JsonPayload buildParams(String targetId, String targetType, MotionEvent event, boolean isOverlayDetected, int keyboardHeight) {
            JsonPayload param = new InteractionCollector.ClickParams().putNonEmptyString("interaction_type", "click")
                    .putNonEmptyString("target_id", targetId)
                    .putNonEmptyString("target_type", targetType);
            
            param.put("isOverlayDetected", isOverlayDetected);
            param.put("keyboardHeight", keyboardHeight);
            
            final DecimalFormat df = new DecimalFormat("0.##");
            if (event != null) {
                // x and y are raw screen coordinates; offsetX and offsetY are relative to the view
                // that received the event.
                param.putFloat("x", event.getRawX())
                        .putFloat("y", event.getRawY())
                        .putNonEmptyString("pressure", df.format(event.getPressure()))
                        .putNonEmptyString("size", df.format(event.getSize()))
                        .putFloat("offsetX", event.getX())
                        .putFloat("offsetY", event.getY());
            }

            return param;
        }
    }

    /**
     * Represents JSON parameters of the {@link InteractionCollector.InputEvent}.
     */
    public static class InputParams extends JsonPayload {
    }

    /**
     * Represents user input.
     */
    public static class InputEvent extends EventBase {

        /**
         * Represents a new input action.
         * @param name Name of the event.
         * @param eventTime The time at which the event occurred
         * @param payload Parameters of the input.
         */
        public InputEvent(String name, Long eventTime, JsonPayload payload) {
            // The name is passed through unchanged; InputWatcher passes "interaction".
            super(name, eventTime, payload);
        }
    }

    /**
     * Event with a caller-provided name and parameters.
     */
    public static class NamedEvent extends EventBase {
        public NamedEvent(String name, Long time, JsonPayload payload) {
            super(name, time, payload);
        }
    }

    /**
     * Represents JSON parameters of the {@link InteractionCollector.NamedEvent}.
     */
    public static class NamedEventParams extends JsonPayload {
    }
}
