/*
 * Keeps one process-wide manager that owns an interaction collector and its view monitor, and
 * restarts collection when a configuration change touches the SDK-enabled flag or the device event
 * ignore list. getInstance builds the collector and the monitor once, wiring both to the
 * application context and the shared risk configuration; later calls return the same object and
 * ignore their context argument. On a relevant change, onConfigChanged first detaches the monitor
 * from the last resumed activity. Then, if the SDK is still enabled, it starts the collector again
 * with a callback that passes each event to the data collection manager.
 */
package com.obridex.accountprotection.collection.dynamic

import android.content.Context
import android.view.ViewGroup
import com.obridex.accountprotection.collection.base.BaseCollector.EventBase
import com.obridex.accountprotection.collection.collector.Collector.CollectorCallback
import com.obridex.accountprotection.collection.collector.CollectorListener
import com.obridex.accountprotection.collection.collector.CollectorRegistry
import com.obridex.accountprotection.collection.configuration.RiskConfigManager
import com.obridex.accountprotection.collection.configuration.RiskConfigManager.ChangeType
import com.obridex.accountprotection.collection.configuration.RiskConfigManager.ConfigChangeListener
import com.obridex.accountprotection.collection.datamanagement.DataCollectionManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

class DynamicCollectionManager : CollectorListener, ConfigChangeListener
{
    // Set by getInstance to the application context; onConfigChanged logs with it before any other
    // check, so it must be set before a change arrives.
    lateinit var context: Context
    lateinit var state: InteractionCollector
    // While true, configuration changes are logged and otherwise ignored; getInstance sets it to
    // false.
    var isDisabled: Boolean = false

    override fun onConfigChanged(changes: ArrayList<ChangeType>) {
        TSLog.d(context, TSModuleInfoRiskIDImp, "Received config changes callback.")
        if (isDisabled) return

        // Only these two change types trigger the stop and restart; any other entry in the list
        // has no effect here.
        if (changes.contains(ChangeType.SDKEnabled) ||
            changes.contains(ChangeType.DeviceEventDataCollectionIgnoreList)
        ) {
            TSLog.d(state.context, TSModuleInfoRiskIDImp, "Interaction collector -> stop collecting")

            // disable listeners
            val resp = state
            resp.tracker?.let {
                // Detaching needs the activity that was last resumed; if there is none or the weak
                // reference was cleared, only the collection listener is dropped.
                if (it.activityRef != null) {
                    val activity = it.activityRef!!.get()
                    if(activity != null) {
                        if(activity.window != null) {
                            // The scroll listener is removed from the same decor view tree it was
                            // added to on resume, and the walk with true puts back the original
                            // click, touch and text listeners.
                            val viewTreeObserver = (activity.window.decorView as ViewGroup).viewTreeObserver
                            if (viewTreeObserver != null) {
                                viewTreeObserver.removeOnScrollChangedListener(it.scrollListener)
                                viewTreeObserver.removeOnGlobalLayoutListener(null);
                            }
                            // restore the click listener
                            it.monitorChildren(activity.window.decorView as ViewGroup, true)
                        }
                        else {
                            TSLog.w(it.context, TSModuleInfoRiskIDImp, "Could not stop click monitoring")
                        }
                        // Hands the activity to the gesture monitor's restoreCallback, the same
                        // call onActivityPaused makes.
                        it.gestureMonitor?.restoreCallback(activity)
                        it.screenshotObserver?.let { screenshotObserver ->
                            TSLog.d(it.context, TSModuleInfoRiskIDImp, "stopScreenshotObserver: screenshot observer - disabled")
                            // Every file observer started for a screenshot folder is stopped and
                            // the list emptied, so a later start builds fresh observers instead of
                            // adding to stale ones.
                            for (observe in screenshotObserver.observers) {
                                observe.stopWatching()
                            }
                            screenshotObserver.observers.clear()
                        }
                    }
                }
                // The monitor's resume and start callbacks check this listener, so clearing it
                // stops page load, fragment, gesture, click and screenshot setup on later
                // activities.
                it.collectionListener = null
            }

            TSLog.d(context, TSModuleInfoRiskIDImp, "DynamicCollectionManager stopped")

            val store = RiskConfigManager.instanceProvider.getInstance(context)
            if (store.isSdkEnabled()) {
                TSLog.d(context, TSModuleInfoRiskIDImp, "starting DynamicCollectionManager collectors");
                // Restarts collection with null as the first argument and a callback that queues
                // each finished event with the data collection manager.
                state.collect(null, object : CollectorCallback {
                    override fun onComplete(event: EventBase) {
                        DataCollectionManager.instanceProvider(context).addData(listOf(event))
                    }
                })
            }
        }
    }

    // Collection requests through the registry do no work here.
    override fun onCollectionRequested(reg: CollectorRegistry) {}

    companion object {
        var instance: DynamicCollectionManager? = null

        fun getInstance(context: Context): DynamicCollectionManager? {
            if (instance == null) {
                instance = DynamicCollectionManager()
                instance?.isDisabled = false

                var collector = InteractionCollector();
                collector?.let {
                    it.context = context.applicationContext
                    // The collector and the monitor share this one configuration manager, so
                    // ignore-list checks in both read the same configuration.
                    it.configuration = RiskConfigManager.instanceProvider.getInstance(context.applicationContext)
                    val tracker = DynamicViewMonitor()
                    it.tracker = tracker
                    tracker?.let {
                        it.context = context.applicationContext.applicationContext
                        it.configProvider = collector.configuration
                    }
                }
                instance?.state = collector
                instance?.context = context.applicationContext
            }

            return instance
        }
    }
}
