/*
 * Records user activity inside the host app's screens: clicks, text input, touch gestures,
 * screenshots, page loads and fragment loads, all driven by the Application activity lifecycle
 * callbacks. On resume it wraps the window callback with gestureMonitor, then walks the decor view
 * through monitorChildren and monitorView. Each ViewGroup it visits gets this object as its
 * hierarchy listener, so children added later are wrapped and children removed are unwrapped, and
 * every scroll triggers a fresh walk. Click listeners, read through reflection, are wrapped in
 * ClickTouchListener, and each EditText gets an InputWatcher. configProvider's device-event ignore
 * list switches each event kind off, and fragment callbacks move between two maps across pause and
 * resume.
 */
package com.obridex.accountprotection.collection.dynamic

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.view.ViewGroup.OnHierarchyChangeListener
import android.view.ViewTreeObserver.OnScrollChangedListener
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
import com.obridex.accountprotection.collection.collector.Collector.CollectorCallback
import com.obridex.accountprotection.collection.configuration.RiskConfigManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import java.io.File
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Dynamically locate "clickable" views and attach listeners to them in order to record click or
 * input events. Additionally, this class takes account for overriding existing click listeners so
 * that we can always capture the views clicks.
 *
 *
 * Certain views are excluded from the dynamic link detection algorithm, in particular React Native
 * views.
 *
 */
class DynamicViewMonitor : ActivityLifecycleCallbacks, OnHierarchyChangeListener {
    /**
     * Read by monitorView, the lifecycle methods and every log call, so it must be assigned before
     * the first callback; a read before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Installed as the window callback on resume and restored on pause; while it is null, no
     * gesture tracking is set up.
     */
    @JvmField var gestureMonitor: WindowCallbackWrapper? = null;
    /**
     * Passed to every new ClickTouchListener as its gestureRecorder; while it is null,
     * onActivityResumed skips the whole view-tree walk, so neither clicks nor input are hooked.
     */
    @JvmField var clickMonitor: TouchTracker? = null;
    var screenshotObserver: ScreenshotObserver? = null;
    @JvmField var fragmentMonitor: FragmentMonitor? = null;
    /**
     * Holds only the listener added on the latest resume; onActivityPaused removes that one from
     * the paused activity's decor view.
     */
    var scrollListener: OnScrollChangedListener? = null;
    lateinit var configProvider: RiskConfigManager
    /**
     * Receives the collected events; while it is null, created, started and resumed register
     * nothing apart from re-registering parked fragment callbacks.
     */
    @JvmField var collectionListener: CollectorCallback? = null;
    /**
     * Set on resume and cleared on pause, so it is non-null only between those two calls; the weak
     * reference does not keep the activity alive.
     */
    @JvmField var activityRef: WeakReference<Activity>? = null;
    /**
     * Fragment callbacks registered in onActivityStarted, kept so pause can unregister them;
     * values are typed Any because they hold either AndroidX or framework callbacks, and weak keys
     * let entries for collected activities disappear.
     */
    private val fragmentCallbacks = WeakHashMap<Activity, Any>()
    /**
     * Callbacks unregistered at pause, parked so that a later resume can register them again
     * without another start.
     */
    private val pausedFragmentCallbacks = WeakHashMap<Activity, Any>()

    /**
     * Only fires for ViewGroups that monitorChildren registered, so a child added under a watched
     * group gets listeners for itself and its whole subtree.
     */
    override fun onChildViewAdded(parent: View, child: View) {
        monitorView(child, false)
    }

    /**
     * A removed child, and its subtree, gets its wrappers taken off again.
     */
    override fun onChildViewRemoved(parent: View, child: View?) {
        if (child != null) {
            monitorView(child, true)
        }
    }

    /**
     * Subscribe to click events on clickable views.
     *
     * @param view     a view that may be clickable
     * @param removing when `true`, remove the click listener instead of adding
     * it.
     */
    fun monitorView(view: View, removing: Boolean) {
        // getCanonicalName returns null for anonymous and local classes, so the binary name (for
        // example "Outer$1") is used instead; the prefix checks below match against whichever name
        // results.
        var viewId: String? = view.javaClass.getCanonicalName()
        if (viewId == null || viewId.isEmpty()) {
            viewId = view.javaClass.getName()
        }
        val ctx = context
        // Prefix match: a class such as com.facebook.react.views.view.ReactViewGroup returns here
        // before its children are visited, so its whole subtree is skipped.
        for (name in IGNORED_PACKAGES) {
            if (viewId.startsWith(name)) {
                TSLog.d(ctx, TSModuleInfoRiskIDImp, "Ignoring view: $viewId")
                return
            }
        }
        val cm = configProvider
        val config = cm.config
        // With no config loaded, only the built-in IGNORED_PACKAGES prefixes apply.
        val ignoreList = config?.viewsIgnoreList
        if (ignoreList != null) {
            for (value in ignoreList) {
                if (viewId.startsWith(value)) {
                    TSLog.d(ctx, TSModuleInfoRiskIDImp, "Ignoring view config: $viewId")
                    return
                }
            }
        }

        TSLog.d(ctx, TSModuleInfoRiskIDImp, "Added: $viewId")

        // Click wrapping is on unless the ignore list contains "click"; a missing list enables it.
        val canAddClick = cm.getDeviceEventIgnoreList() == null || !cm.getDeviceEventIgnoreList()!!.contains("click")
        // Only views that already have a click listener are wrapped, and EditText is left to the
        // input branch below.
        if (canAddClick && view.hasOnClickListeners() && view !is EditText) {
            // View has no public getter for its click listener, so it is read through reflection
            val existingListener = try {
                // Reads View.mListenerInfo and then ListenerInfo.mOnClickListener; any Throwable
                // along the way gives null, which counts as no existing listener.
                val listenerClass = Class.forName("android.view.View").getDeclaredField("mListenerInfo")
                listenerClass.setAccessible(true)
                listenerClass[view]
                listenerClass.setAccessible(true)
                val publicListener = listenerClass[view]
                if (publicListener != null) Class.forName("android.view.View\$ListenerInfo").getDeclaredField("mOnClickListener").also { it.setAccessible(true) }[publicListener] as OnClickListener? else null
            } catch (e: Throwable) {
                null
            }

            // A view that is already wrapped is not wrapped again when adding, so visiting a view
            // twice still leaves one wrapper; on removal the stored original touch and click
            // listeners are put back.
            if (existingListener is ClickTouchListener) {
                if (removing) {
                    // Views without an id are neither wrapped nor unwrapped, in either direction.
                    if (view.getId() != View.NO_ID) {
                        val wrapper = existingListener as ClickTouchListener
                        view.setOnTouchListener(wrapper.touchListener)
                        view.setOnClickListener(wrapper.clickListener)
                    }
                }
            } else if (!removing) {
                if (view.getId() != View.NO_ID) {
                    val monitor = clickMonitor
                    val listener = collectionListener
                    // The wrapper keeps the original click listener so that it can be restored on
                    // removal.
                    val wrapper = ClickTouchListener()
                    wrapper.context = context
                    wrapper.eventSink = listener
                    wrapper.gestureRecorder = monitor
                    wrapper.clickListener = existingListener
                    view.setOnClickListener(wrapper)
                    // The touch listener is read from the same ListenerInfo; if reflection fails
                    // it is stored as null in the wrapper.
                    val existingTouchListener = try {
                        val touchListenerClass = Class.forName("android.view.View").getDeclaredField("mListenerInfo")
                        touchListenerClass.setAccessible(true)
                        touchListenerClass[view]
                        touchListenerClass.setAccessible(true)
                        val touchPublicListener = touchListenerClass[view]
                        if (touchPublicListener != null) Class.forName("android.view.View\$ListenerInfo").getDeclaredField("mOnTouchListener").also { it.setAccessible(true) }[touchPublicListener] as OnTouchListener? else null
                    } catch (e: Exception) {
                        null
                    }
                    wrapper.touchListener = existingTouchListener
                    // The wrapper replaces the touch listener as well, and keeps the previous one
                    // in touchListener so that removal can restore it.
                    view.setOnTouchListener(wrapper)
                }
            }
        }
        // Input watching is on unless the ignore list contains "input".
        val canAddInput = cm.getDeviceEventIgnoreList() == null || !cm.getDeviceEventIgnoreList()!!.contains("input")
        if (canAddInput && view is EditText) {
            val textView = view as TextView
            val existingListeners: MutableList<Any>? = try {
                // TextView.mListeners holds the registered TextWatchers; a null or empty list is
                // turned into null and then into an empty copy.
                val listenerClass = Class.forName("android.widget.TextView").getDeclaredField("mListeners")
                listenerClass.setAccessible(true)
                val candidate = listenerClass[textView] as MutableList<Any>?
                if (candidate == null || candidate.isEmpty()) null else candidate
            } catch (e: Exception) {
                TSLog.w(ctx, TSModuleInfoRiskIDImp, "getTextChangeListener: failed to retrieve onTextChangeListener for a view")
                null
            }
            // Iterates over a copy, so the add or remove calls below cannot disturb the loop.
            val listenerList = ArrayList(existingListeners ?: emptyList())
            if (listenerList.isEmpty() && removing) {
                return
            }
            var existingWrapper: InputWatcher? = null
            // If several InputWatchers are present, the last one found is the one removed; finding
            // any at all stops a second one from being added.
            for (l in listenerList) {
                if (l is InputWatcher) {
                    existingWrapper = l
                }
            }

            if (removing) {
                if (existingWrapper != null) {
                    if (view.getId() != View.NO_ID) {
                        view.removeTextChangedListener(existingWrapper)
                    }
                }
            } else if (existingWrapper == null) {
                if (view.getId() != View.NO_ID) {
                    // The watcher is tied to the numeric view id, which is why views with NO_ID
                    // are skipped.
                    val vId = view.getId()
                    val listener = collectionListener
                    val watcher = InputWatcher(context, listener, vId)
                    view.addTextChangedListener(watcher)
                }
            }
        }
        // Recursion follows the view tree, and through monitorChildren every nested ViewGroup also
        // gets the hierarchy listener.
        if (view is ViewGroup) {
            monitorChildren(view, removing)
        }
    }

    /**
     * Subscribe to click events from a view group's child elements.
     *
     * @param viewGroup a layout containing potentially clickable child elements
     * @param removing  when `true`, remove the click listener instead of adding it.
     */
    fun monitorChildren(viewGroup: ViewGroup, removing: Boolean) {
        // A ViewGroup holds a single hierarchy listener, so this one replaces any listener set
        // earlier; it is set in removal mode too.
        viewGroup.setOnHierarchyChangeListener(this)
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val child = viewGroup.getChildAt(i)
            monitorView(child, removing)
        }
    }

    /**
     * Each scroll walks the entire decor view again in add mode; views that are already wrapped or
     * watched are skipped by monitorView, so only views without listeners get new ones.
     */
    private class ScrollChangeListener(
        private val viewMonitor: DynamicViewMonitor,
        private val activity: Activity?
    ) : OnScrollChangedListener {
        override fun onScrollChanged() {
            if (activity != null) {
                viewMonitor.monitorChildren(
                    activity.window.decorView as ViewGroup,
                    false
                )
            }
        }
    }

    /**
     * Creates the ScreenshotObserver lazily and adds one file observer for each existing
     * Screenshots folder under SCREENSHOT_DIRECTORIES. collectionListener!! throws if no listener
     * is set; onActivityResumed catches that.
     */
    fun startScreenshotObserver(activity: Activity) {
        // setup screenshot observer
        var cm = configProvider
        var ignored = cm.getDeviceEventIgnoreList()
        var ctx = context

        if (ignored != null && ignored.contains("screenshot")) {
            TSLog.d(ctx, TSModuleInfoRiskIDImp, "startScreenshotObserver: screenshot observer - is disabled")
        }
        else {
            TSLog.d(ctx, TSModuleInfoRiskIDImp, "startScreenshotObserver: screenshot observer - enabled")
            if (screenshotObserver == null) {
                screenshotObserver = ScreenshotObserver()
            }
            val observer = screenshotObserver
            val eventSink = collectionListener!!

            try {
                val applicationContext: Context = activity.applicationContext
                TSLog.d(applicationContext, TSModuleInfoRiskIDImp, "startScreenshotObserverIfEnabled: screenshot observer - enabled")

                // Only folders that exist at this moment are watched, for example
                // <dir>/Screenshots; a folder created later is picked up only on a later call.
                for (screenshotDir in ScreenshotObserver.SCREENSHOT_DIRECTORIES) {
                    val screenshotsDirectory = File(screenshotDir, "Screenshots")
                    if (screenshotsDirectory.exists()) {
                        val fileObserver = ScreenshotObserver.ScreenshotFileObserver(screenshotsDirectory, activity, eventSink)
                        fileObserver.startWatching()
                        observer?.observers?.add(fileObserver)
                    }
                }
            } catch (e: Throwable) {
                val applicationContext: Context = activity.applicationContext
                TSLog.e(applicationContext, TSModuleInfoRiskIDImp, "startScreenshotObserverIfEnabled: screenshot observer - failed to start", e);
            }
        }
    }

    /**
     * Only logs the local class name, and only while a collector listener is set.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (collectionListener != null) {
            val activityId: String = activity.getLocalClassName()
            val ctx = context
            TSLog.d(ctx, TSModuleInfoRiskIDImp, "activity created: " + activityId)
        }
    }

    /**
     * Parked callbacks are discarded first, because this method registers a fresh set and the
     * following resume must not register a second set beside it.
     */
    override fun onActivityStarted(activity: Activity) {
        pausedFragmentCallbacks.remove(activity)
        var fragmentName : String
        if (collectionListener != null) {
            val activityName: String = activity.getLocalClassName()
            val ctx = context
            // For package "com.app" and local name "ui.Login", the page name is
            // "com.app.ui.Login", used for both the log entry and the page_load event.
            fragmentName = activity.getPackageName() + "." + activityName
            TSLog.d(ctx, TSModuleInfoRiskIDImp, "onActivityStarted: $fragmentName")

            val cm = configProvider
            val disabledPageLoad = cm.getDeviceEventIgnoreList() != null && cm.getDeviceEventIgnoreList()!!.contains("page_load")
            if (!disabledPageLoad) {
                val ev = InteractionCollector.LocationEvent(System.currentTimeMillis(), "page_load", fragmentName)
                collectionListener?.onComplete(ev)
            }
            // check for fragment load
            val disabledFragmentLoad = cm.getDeviceEventIgnoreList() != null && cm.getDeviceEventIgnoreList()!!.contains("fragment_load")
            if(!disabledFragmentLoad) {
                // fragmentMonitor must be set whenever fragment_load is not ignored, or the !!
                // throws.
                val monitor: FragmentMonitor = fragmentMonitor!!
                val rootView = activity.findViewById<View>(android.R.id.content)!!.rootView

                // AppCompatActivity uses the AndroidX support fragment manager and other
                // activities use the framework one; the true flag also covers child fragments, and
                // the callbacks are stored so pause can unregister them.
                if (FragmentMonitor.shouldMonitor(rootView)) {
                    if (activity is AppCompatActivity) {
                        var callbacks: FragmentLifecycleCallbacks = AppCompactActivityFragmentLifecycleCallbacksAttach(monitor.listener);
                        val androidX = activity as AppCompatActivity
                        val fm = androidX.supportFragmentManager
                        fm!!.registerFragmentLifecycleCallbacks(callbacks, true);
                        fragmentCallbacks[activity] = callbacks
                    } else {
                        var callbacks = LegacyFragmentLifecycleCallbacks(monitor.listener);
                        val fm = activity.fragmentManager
                        fm!!.registerFragmentLifecycleCallbacks(callbacks, true);
                        fragmentCallbacks[activity] = callbacks
                    }
                }
            }
        }
    }

    /**
     * Re-registers callbacks parked at pause when the activity resumes without a new start, then
     * sets up gesture, click and input, and screenshot capture.
     */
    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
        val pausedCallbacks = pausedFragmentCallbacks.remove(activity)
        // AndroidX callbacks return to the support manager and framework callbacks to the
        // framework manager; any other stored value is dropped.
        if (pausedCallbacks is FragmentLifecycleCallbacks && activity is AppCompatActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(pausedCallbacks, true)
            fragmentCallbacks[activity] = pausedCallbacks
        } else if (pausedCallbacks is LegacyFragmentLifecycleCallbacks) {
            activity.fragmentManager.registerFragmentLifecycleCallbacks(pausedCallbacks, true)
            fragmentCallbacks[activity] = pausedCallbacks
        }
        if (collectionListener != null) {
            val activityName: String = activity.getLocalClassName()
            val ctx = context
            TSLog.d(ctx, TSModuleInfoRiskIDImp, "onActivityResumed: $activityName");

            var cm = configProvider
            var ignored = cm.getDeviceEventIgnoreList()

            //Setup Gesture Observer
            var gestureMonitor = gestureMonitor

            if (gestureMonitor != null) {
                if(ignored != null && ignored.contains("touch")) {
                    TSLog.d(ctx, TSModuleInfoRiskIDImp, "startGesterMonitoringIfEnabled: gesture monitoring - is disabled");
                }
                else {
                    TSLog.d(ctx, TSModuleInfoRiskIDImp, "startGesterMonitoringIfEnabled: gesture monitoring - enabled");

                    // The state check stops a repeated resume from saving the wrapper as its own
                    // inner callback; the saved original is what restoreCallback puts back on
                    // pause.
                    if (gestureMonitor.state != WindowCallbackWrapper.CallbackState.Registered) {
                        val window = activity.window
                        val current = window.callback
                        gestureMonitor.callback = current
                        window.callback = gestureMonitor

                        gestureMonitor.state = WindowCallbackWrapper.CallbackState.Registered
                    }
                }
            }


            //Setup Click Observer
            if (clickMonitor != null) {
                // The tree walk is skipped only when both click and input are ignored, because
                // either one alone still needs every view visited.
                if(ignored != null && ignored.contains("click") && ignored!!.contains("input")) {
                    TSLog.d(ctx, TSModuleInfoRiskIDImp, "startClickMonitoringIfEnabled: click monitoring - disabled");
                }
                else {
                    if(ignored != null) {
                        TSLog.d(ctx, TSModuleInfoRiskIDImp, "startClickMonitoringIfEnabled: click monitoring: " + !ignored.contains("click"));
                        TSLog.d(ctx, TSModuleInfoRiskIDImp, "startClickMonitoringIfEnabled: input monitoring: " + !ignored.contains("input"));
                    }
                    if (activity.getWindow() != null) {
                        val viewTreeObserver = (activity.getWindow()
                            .getDecorView() as ViewGroup).getViewTreeObserver()
                        if (viewTreeObserver != null) {
                            // A new ScrollChangeListener is made on each resume, and the field
                            // keeps only this latest one for onActivityPaused to remove.
                            val listener = ScrollChangeListener(this, activity)
                            scrollListener = listener
                            viewTreeObserver.addOnScrollChangedListener(listener)
                        }
                        monitorChildren(activity.getWindow().getDecorView() as ViewGroup, false)
                    }
                }
            }

            //Setup Screenshot Observer
            try {
                startScreenshotObserver(activity);
            }
            catch(t : Throwable) {
                TSLog.d(ctx, TSModuleInfoRiskIDImp, "Screenshot observer error")
            }
        }
    }

    /**
     * Undoes the resume setup whether or not a collector listener is set: restores the window
     * callback, unregisters and parks the fragment callbacks, removes the scroll listener and
     * clears activityRef.
     */
    override fun onActivityPaused(activity: Activity) {
        var gestureMonitor = gestureMonitor
        if (gestureMonitor != null) {
            val pkg = context
            val activityName: String = activity.getLocalClassName()
            TSLog.d(pkg, TSModuleInfoRiskIDImp, "onActivityPaused: $activityName")
            gestureMonitor.restoreCallback(activity);
        }

        var fragObserver = fragmentMonitor
        if(fragObserver != null){
            // The safe cast gives null when the stored value does not match the activity type, and
            // then nothing is unregistered.
            val registered = fragmentCallbacks.remove(activity)
            if( activity is AppCompatActivity) {
                var callbacks = registered as? FragmentLifecycleCallbacks
                val androidX = activity as AppCompatActivity
                val fm = androidX.supportFragmentManager
                if (callbacks != null) fm!!.unregisterFragmentLifecycleCallbacks(callbacks);
            } else {
                var callbacks = registered as? LegacyFragmentLifecycleCallbacks
                val fm = activity.fragmentManager
                if (callbacks != null) fm!!.unregisterFragmentLifecycleCallbacks(callbacks);
            }
            // The callbacks are parked even when the cast failed; resume re-registers them only if
            // their type matches, and start discards them.
            if (registered != null) pausedFragmentCallbacks[activity] = registered
        }

        val oldScrollListener = scrollListener
        if (oldScrollListener != null) {
            activity.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(oldScrollListener)
        }

        activityRef = null;
    }

    /**
     * Only logs; no listeners are removed here.
     */
    override fun onActivityStopped(activity: Activity) {
        val pkg = context
        val activityName: String = activity.getLocalClassName()
        TSLog.d(pkg, TSModuleInfoRiskIDImp, "onActivityStopped: $activityName")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    companion object {
        @JvmField
        val IGNORED_PACKAGES = listOf(
            *arrayOf("com.facebook.react.views")
        )
    }
}
