/*
 * Narrows one broadcast's set of changed configuration keys to the keys a listener subscribes to,
 * then hands the result to that listener. One instance wraps one change set, and checkChanges runs
 * once per listener with that listener's key list. Errors thrown inside the check or by the
 * listener are logged and do not reach the caller.
 */
package com.obridex.accountprotection.collection.configuration.repository

import android.content.Context
import com.obridex.accountprotection.collection.configuration.RiskConfigManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import java.util.ArrayList

/**
 * A null or empty changedKeys means there is nothing to report, so no listener is called.
 */
class ConfigurationChangeNotifier(private val changedKeys: ArrayList<RiskConfigManager.ChangeType>?) {

    fun checkChanges(
        context: Context?,
        changedKeysArrayList: ArrayList<RiskConfigManager.ChangeType>,
        listener: RiskConfigManager.ConfigChangeListener
    ) {
        // With a null context the method returns without logging or calling the listener.
        if (context != null) {
            TSLog.d(context, TSModuleInfoRiskIDImp,"register for changes $changedKeysArrayList")
            // This lookup sits outside the try, so an exception here reaches the caller.
            val appContext = RiskConfigManager.instanceProvider.getInstance(context).appContext
            try {
                TSLog.d(appContext, TSModuleInfoRiskIDImp,"checkChanges for configuration for $changedKeysArrayList")
                if (changedKeys.isNullOrEmpty()) {
                    TSLog.d(appContext, TSModuleInfoRiskIDImp,"no changes for  $changedKeysArrayList")
                } else {
                    // Keep only the requested keys that actually changed
                    val changed = changedKeysArrayList.filter { it -> changedKeys.contains(it) }
                    TSLog.d(appContext, TSModuleInfoRiskIDImp,"The changes are $changed")
                    // The result keeps the order of changedKeysArrayList. For example, changed
                    // [SuPathsList, BufferSize] with requested [BufferSize, BufferInterval] gives
                    // [BufferSize], and changed [RootAppsList] gives an empty list that is still
                    // delivered.
                    listener.onConfigChanged(ArrayList(changed))
                }
            } catch (t : Throwable){
                t.message?.let { TSLog.e(appContext, TSModuleInfoRiskIDImp,it,t) }
            }
        }

    }

}
