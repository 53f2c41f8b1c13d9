/*
 * Process-wide singleton that owns the device and root-detection collectors, runs them on a
 * background CollectorTask, and hands the resulting registry to DataCollectionManager. Control
 * flows from onConfigChanged, which reacts only to SDK-enabled or ignore-list changes, through
 * startCollectorsIfNeeded, which is gated by collectionEnabled, to startCollectors, which stamps
 * the send time and launches the task. The task's completion callback calls onCollectionRequested,
 * and the result of triggerData decides whether later runs are allowed. The send time stored in
 * shared preferences is what onConfigChanged compares against the configured static-data interval.
 */
package com.obridex.accountprotection.collection;

import android.content.Context;

import com.obridex.accountprotection.collection.base.BaseCollector;
import com.obridex.accountprotection.collection.base.CollectorTask;
import com.obridex.accountprotection.collection.collector.Collector;
import com.obridex.accountprotection.collection.collector.CollectorListener;
import com.obridex.accountprotection.collection.collector.CollectorRegistry;
import com.obridex.accountprotection.collection.configuration.RiskConfigManager;
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel;
import com.obridex.accountprotection.collection.datamanagement.DataCollectionManager;
import com.obridex.accountprotection.collection.rootdetection.DeviceAttributesCollector;
import com.obridex.accountprotection.collection.rootdetection.RootDetectionCollector;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;
import com.ts.coresdk.TSSharedPreferencesSDK;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The CollectionManager manages the collectors and their intended schedule. 
 * @see Collector
 */
public class CollectionManager implements CollectorListener, RiskConfigManager.ConfigChangeListener {
	public List<Collector> pendingCollectors;
	public HashMap<String, Collector> collectorsByName;
	/**
	 * Starts true and becomes the negation of triggerData's result after each delivery; while
	 * false, startCollectorsIfNeeded does nothing.
	 */
	public boolean collectionEnabled;
	public Context context;
	/**
	 * Set once by getInstance; later calls return it and ignore their Context argument.
	 */
	public static CollectionManager instance;
	/**
	 * Non-null from the start of a run until the completion callback clears it; cancelled when a
	 * relevant config change arrives.
	 */
	public CollectorTask currentTask;
	
	/**
	 * Get or create the instance of the CollectionManager.
	 * @return the instance of the CollectionManager.
	 */
	public static CollectionManager getInstance(Context context) {
		if (instance == null) {
			instance = new CollectionManager();
			instance.collectorsByName = new HashMap<>();
			instance.pendingCollectors = Collections.synchronizedList(new ArrayList<Collector>());
			instance.collectionEnabled = true;
			// The application context is kept so the singleton does not hold a shorter-lived
			// context; the collectors below still receive the caller's context.
			instance.context = context.getApplicationContext();

			// Add the various collectors which the StaticCollectionManager will manage.
			Collector deviceC, psp;
			String configCollectorName;
			deviceC = new DeviceAttributesCollector(context);
			psp = new RootDetectionCollector(context);
			configCollectorName = "device";
			// Only these two collectors are registered, keyed "device" and "root_detection"; the
			// map values are what startCollectors runs.
			instance.collectorsByName.put(configCollectorName, deviceC);
			configCollectorName = "root_detection";
			instance.collectorsByName.put(configCollectorName, psp);

		}
		return instance;
	}

    public final void startCollectors() {
        final String SEND_TIME_KEY = "sendTimeKey";
        final String PREF_STATIC_KEY = "riskID";

		// Stamped before collection starts; onConfigChanged reads the same preference file and key
		// to enforce the interval.
		TSSharedPreferencesSDK.INSTANCE.putLong(context, PREF_STATIC_KEY, SEND_TIME_KEY, System.currentTimeMillis());

        final CollectorRegistry registry = new CollectorRegistry();

        // This one payload is wrapped in the registry's "device" event and also passed to every
        // collector through the task, so anything put into it during the run shows up in that
        // event.
        BaseCollector.JsonPayload attributes = new BaseCollector.JsonPayload();
        Long eventTime = System.currentTimeMillis();
        BaseCollector.EventBase eventBase = new BaseCollector.EventBase(
                "device", eventTime, attributes);

		registry.collectors.add(eventBase);

        if (!this.collectorsByName.isEmpty()) {
            HashMap<String, Collector> collectorHashMap = this.collectorsByName;
			currentTask = new CollectorTask();
			currentTask.context = context;
			// The task's onPostExecute invokes this; it delivers the registry and then clears
			// currentTask.
			currentTask.callback = new CollectorTask.CompletionCallback() {
				@Override
				public void onComplete() {
					onCollectionRequested(registry);
					currentTask = null;
				}
			};
			currentTask.attributes = attributes;
            Collection<Collector> collectors =
                    collectorHashMap.values();
			currentTask.execute(collectors.toArray(new Collector[collectors.size()]));
        } else {
			TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "No collectors to run!", null);
            // Even with no collectors, an empty registry is delivered, so collectionEnabled is
            // still updated.
            CollectorRegistry emptyRegistry = new CollectorRegistry();
            onCollectionRequested(emptyRegistry);
        }
	}

    public final void startCollectorsIfNeeded() {
        if (this.collectionEnabled) {
			TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Starting StaticCollectionManager collectors");
            startCollectors();
        }
    }

    @Override
    public final void onCollectionRequested(CollectorRegistry collectors) {
        // The result is inverted: when triggerData returns true, automatic collection through
        // startCollectorsIfNeeded stops.
        this.collectionEnabled = !DataCollectionManager.Companion.instanceProvider(this.context).triggerData(collectors);
    }

    @Override
    public final void onConfigChanged(ArrayList<RiskConfigManager.ChangeType> changeTypeSet) {
		TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Received config changes callback.");

		// Any other change type is ignored and triggers nothing.
		boolean sdkEnabledChanged = changeTypeSet.contains(RiskConfigManager.ChangeType.SDKEnabled);
		boolean ignoreLisChanged = changeTypeSet.contains(RiskConfigManager.ChangeType.SdkDeviceDataCollectionIgnoreList);
        if (sdkEnabledChanged || ignoreLisChanged) {
			TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "SDK enables state changed or SdkDeviceDataCollectionIgnoreList changed.");
            // we stop the schedule if one has been activated.
            if (this.currentTask != null) {
                // currentTask itself is only reset to null by the completion callback, not here.
                this.currentTask.cancel();
				TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "StaticCollectionManager collectors stopped");
            }

            if (RiskConfigManager.Companion.getInstance(this.context).isSdkEnabled()) {
                final String PREF_STATIC_KEY = "riskID", SEND_TIME_KEY = "sendTimeKey";

                TSRiskIDConfigurationModel configuration = RiskConfigManager.Companion.getInstance(context).getConfig();
                // A missing config is treated like a missing interval, which starts collection at
                // once.
                Long interval = configuration != null ? configuration.getStaticDataInterval() : null;

				// start the collection immediately if there is no interval
                if (interval != null) {
                    // -1 means no send time was ever stored; startCollectors always writes one
                    // before it runs.
                    long lastSend = TSSharedPreferencesSDK.INSTANCE.getLong(context, PREF_STATIC_KEY, SEND_TIME_KEY, -1L);
                    // start the collection immediately if no last sent (assume it never happened)
                    if (lastSend != -1L) {
                        // The interval is compared directly against a millisecond difference. For
                        // example, with an interval of 60000 and a last send 45000 ms ago, 45000
                        // is not greater, so nothing runs; at 60001 ms it runs.
                        long diff = System.currentTimeMillis() - lastSend;
                        if (diff > interval) {
                            startCollectorsIfNeeded();
                        }
                        else {
							TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Not enough time passed since last time data was collected", null);
						}
                    }
                    else{
                        startCollectorsIfNeeded();
                    }
                }
                else {
                    startCollectorsIfNeeded();
                }
            }
        }
    }
}
