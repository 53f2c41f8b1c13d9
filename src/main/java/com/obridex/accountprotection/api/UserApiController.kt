/*
 * Forwards the public API calls to the collection managers. initialize registers lifecycle
 * listeners, then finishes setup on an IO coroutine: it starts observing runtime parameters, can
 * disable the dynamic collector, records the screen-name prefix, saves the details and starts the
 * risk configuration. saveDetails normalizes the collection URL, stores the client ID as the
 * session token and sends an identification event before it overwrites the stored user ID.
 * triggerActionEvent wraps the caller's callback so that empty session data is reported as an
 * internal error.
 */
package com.obridex.accountprotection.api

import android.app.Application
import android.content.Context
import com.ts.coresdk.TSLog
import com.obridex.accountprotection.ITransmitSecurityTriggerActionEventCallback
import com.obridex.accountprotection.collection.IdentificationEvent
import com.obridex.accountprotection.collection.collector.CollectorRegistry
import com.obridex.accountprotection.collection.configuration.RiskConfigManager
import com.obridex.accountprotection.collection.datamanagement.DataCollectionManager
import com.obridex.accountprotection.collection.datamanagement.models.TransmitSecurityTriggerActionResponseModel
import com.obridex.accountprotection.collection.dynamic.DynamicCollectionManager
import com.obridex.accountprotection.errors.createInternalError
import com.obridex.accountprotection.errors.createNoDataInMemoryError
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class UserApiController(context: Context) {
    val appContext: Context = context.applicationContext

    fun triggerActionEvent(screenName: String, options: ActionEventOptions?, data: TransactionData?, callback: ITransmitSecurityTriggerActionEventCallback?) {
        TSLog.d(appContext, TSModuleInfoRiskIDImp, "Trigger action controller user api.")
        DataCollectionManager.instanceProvider(appContext).triggerActionEvent(screenName, options, TriggerCallbackAdapter(callback), data)
    }

    fun saveDetails(baseUrl: String?, clientId: String?, userId: String?) {
        TSLog.d(appContext, TSModuleInfoRiskIDImp, "save details for - baseUrl = $baseUrl ,  clientId= $clientId , userID = $userId")
        baseUrl?.let { url ->
            var newUrl = url
            if (!newUrl.endsWith("/")) newUrl += "/" // Add a trailing slash if it doesn't exist
            if (!newUrl.endsWith("device/")) newUrl += "risk-collect/device/"
            TSRuntimeParamsManager.riskCollectUrl = newUrl
        }

        clientId?.let { TSRuntimeParamsManager.sessionToken = it }

        val currentTime = System.currentTimeMillis()
        val identificationEvent = IdentificationEvent(currentTime, userId, TSRuntimeParamsManager.userId)

        val dataCollectionManager = DataCollectionManager.instanceProvider(appContext)
        val collectorRegistry = CollectorRegistry()
        collectorRegistry.collectors.add(identificationEvent)
        dataCollectionManager.triggerData(collectorRegistry)

        // A null userId is stored as an empty string.
        TSRuntimeParamsManager.userId = userId ?: ""
    }

    /**
     * Registers the lifecycle tracker, then performs the rest of the initialization on the IO dispatcher.
     */
    fun initialize(screenName: String?,
                   baseUrl: String?,
                   clientId: String?,
                   userId: String?,
                   disableInteraction: Boolean) {
        TSLog.d(appContext, TSModuleInfoRiskIDImp, "init controller user api")

        // The !! throws a NullPointerException if no DynamicCollectionManager instance is
        // returned. In that case nothing below runs.
        val collector = DynamicCollectionManager.getInstance(appContext)!!.state.tracker

        val application = collector.context.applicationContext as Application

        application.registerActivityLifecycleCallbacks(collector)

        // The launched work runs asynchronously, so initialize returns before the details are
        // saved or the configuration is initialized. The scope is not kept, so the work cannot be
        // cancelled from here.
        CoroutineScope(Dispatchers.IO).launch {
            TSRuntimeParamsManager.startObserving(appContext)

            if (disableInteraction) {
                DynamicCollectionManager.getInstance(appContext)!!.isDisabled = true
                TSLog.d(appContext, TSModuleInfoRiskIDImp, "Disable Interaction Collector")
            }

            // A null screenName throws here, and the later steps in this coroutine do not run. For
            // example, "a.b.c.Main" gives the prefix "a.b.c".
            val prefix = ClassNames.firstSegments(screenName!!)
            ClassNames.seenNames.add(prefix)

            saveDetails(baseUrl, clientId, userId)

            DataCollectionManager.instanceProvider(appContext).let { dataCollectionManager ->
                (dataCollectionManager.application.applicationContext!! as Application).registerActivityLifecycleCallbacks(dataCollectionManager)
                RiskConfigManager.instanceProvider.getInstance(appContext).initialize()
            }
        }
    }

    /**
     * Converts the manager's result into the caller's response or error callbacks. A null caller
     * callback makes every outcome a no-op.
     */
    private class TriggerCallbackAdapter(private val callback: ITransmitSecurityTriggerActionEventCallback?) : DataCollectionManager.ActionCallback {
        override fun onSucceeded(sessionData: String?) {
            // A null or empty sessionData is reported as an internal error. Non-empty data reaches
            // the caller only when a callback exists.
            if (!sessionData.isNullOrEmpty()) {
                if (callback != null) {
                    val response = TransmitSecurityTriggerActionResponseModel(sessionData)
                    callback.onResponse(response)
                }
            } else {
                callback?.onFailed(createInternalError())
            }
        }

        override fun onFailed(error: TransmitSecurityAccountProtectionError) {
            callback?.onFailed(error)
        }
    }


}
