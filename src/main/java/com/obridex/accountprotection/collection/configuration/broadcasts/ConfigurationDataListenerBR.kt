/*
 * Reacts to a "configurationUpdated" broadcast by reading the changed configuration keys from the
 * intent extras and passing them to three collection managers in a fixed order: data collection,
 * then collection, then dynamic collection. Each manager gets its own ConfigurationChangeNotifier
 * pass with the keys it subscribes to. The notifier narrows the changed keys to that list and
 * calls the manager's onConfigChanged. A missing intent, extras, parsed list or context stops the
 * work without any notification, and any throwable is caught and logged rather than escaping
 * onReceive.
 */
package com.obridex.accountprotection.collection.configuration.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.obridex.accountprotection.collection.CollectionManager
import com.obridex.accountprotection.collection.configuration.ConfigurationUtils
import com.obridex.accountprotection.collection.configuration.RiskConfigManager
import com.obridex.accountprotection.collection.configuration.repository.ConfigurationChangeNotifier
import com.obridex.accountprotection.collection.datamanagement.DataCollectionManager
import com.obridex.accountprotection.collection.dynamic.DynamicCollectionManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

@Keep
class ConfigurationDataListenerBR : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
        // Any action other than "configurationUpdated" is ignored.
        intent?.let {
            when (it.action) {
                "configurationUpdated" -> {
                    val extras = intent.extras
                    // This is null when the intent has no extras or when parseChangedList returns
                    // null, and then none of the managers is notified.
                    val changed: ArrayList<RiskConfigManager.ChangeType>? =
                        extras?.let { ConfigurationUtils.parseChangedList(it) }
                    changed?.let {
                        // Inside this block `it` is the context, not the change list, so each
                        // getInstance and instanceProvider call below receives the context.
                        context?.let {
                            // If the change list is non-empty, all three managers are called even
                            // when none of their keys changed, and each gets an empty list.
                            TSLog.d(context,TSModuleInfoRiskIDImp,"receive changes for $changed")
                            // Notify the data collection manager
                            ConfigurationChangeNotifier(changed).checkChanges(
                                context,
                                arrayListOf(
                                    RiskConfigManager.ChangeType.BufferSize,
                                    RiskConfigManager.ChangeType.BufferInterval,
                                ),
                                DataCollectionManager.instanceProvider(it),
                            )

                            // Notify the collection manager
                            ConfigurationChangeNotifier(changed).checkChanges(
                                context,
                                arrayListOf(
                                    RiskConfigManager.ChangeType.SDKEnabled,
                                    RiskConfigManager.ChangeType.DeviceEventDataCollectionIgnoreList,
                                    RiskConfigManager.ChangeType.SdkDeviceDataCollectionIgnoreList,
                                    RiskConfigManager.ChangeType.SuPathsList,
                                    RiskConfigManager.ChangeType.DangerousPropertiesList,
                                    RiskConfigManager.ChangeType.DangerousAppsList,
                                    RiskConfigManager.ChangeType.ReadOnlyPathsList,
                                    RiskConfigManager.ChangeType.RootAppsList,
                                    RiskConfigManager.ChangeType.RootCloakAppsList,
                                    RiskConfigManager.ChangeType.StaticDataInterval,
                                ),
                                CollectionManager.getInstance(it),
                            )

                            // Notify the dynamic collection manager
                            ConfigurationChangeNotifier(changed).checkChanges(
                                context,
                                arrayListOf(
                                    RiskConfigManager.ChangeType.SDKEnabled,
                                    RiskConfigManager.ChangeType.DeviceEventDataCollectionIgnoreList,
                                    RiskConfigManager.ChangeType.SdkDeviceDataCollectionIgnoreList,
                                    RiskConfigManager.ChangeType.ViewsIgnoreList,
                                ),
                                DynamicCollectionManager.getInstance(it)!!,
                            )

                        }
                    }
                }
            }

        }
        }catch (t: Throwable) {
            // A null result from DynamicCollectionManager.getInstance makes `!!` throw here, after
            // the first two managers were already notified. A throwable with no message, or a null
            // context, is dropped without a log.
            t.message?.let { context?.let { it1 -> TSLog.e(it1,TSModuleInfoRiskIDImp,it,t) } }
        }
    }

    companion object
}
