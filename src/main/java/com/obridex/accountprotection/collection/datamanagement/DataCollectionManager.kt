/*
 * Collects risk data and action events and hands them to a sync controller that sends them to the
 * server, holding items in an in-memory queue until the app has shown an activity. The queue is
 * flushed by whichever comes first after that: the activity observer, a later addData, or a later
 * triggerActionEvent. Every access to the queue after construction goes through one Mutex, and
 * every send passes through sendDataToServer. Remote config decides whether the entry points work
 * at all, which actions are allowed, and the controller's buffer settings.
 */
package com.obridex.accountprotection.collection.datamanagement

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.annotation.Keep

import com.obridex.accountprotection.api.ActionEventOptions
import com.obridex.accountprotection.api.TransactionData
import com.obridex.accountprotection.collection.ActionEvent
import com.obridex.accountprotection.collection.configuration.RiskConfigManager
import com.obridex.accountprotection.collection.datamanagement.datasource.TSEventsDataSource
import com.obridex.accountprotection.collection.datamanagement.provider.TSDataManagerServerProvider
import com.obridex.accountprotection.collection.collector.CollectorRegistry
import com.obridex.accountprotection.errors.createInternalError
import com.obridex.accountprotection.errors.createNoDataInMemoryError
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.lifecycle.ActivityCallbacks
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import com.ts.coresdk.controllers.TSDataSyncServerController
import com.ts.coresdk.errors.TransmitSecurityError

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.json.JSONObject

internal class DataCollectionManager(val application: Application) : ActivityCallbacks, RiskConfigManager.ConfigChangeListener {

    /**
     * With no replay and no extra buffer, an emit returns at once when nobody collects and
     * suspends until every current collector has taken the value when some do.
     */
    val mutableFlow: MutableSharedFlow<Any> = MutableSharedFlow(onBufferOverflow = BufferOverflow.SUSPEND)
    val flow: SharedFlow<Any> = mutableFlow.asSharedFlow()

    /**
     * Runs on every assignment, including repeated assignments of true, but it launches a flush
     * only when the queue already holds items. The initial false does not trigger it. The init
     * assignment happens after pendingData and mutex exist, and the queue is still empty then, so
     * nothing is launched.
     */
    private var isFirstActivityCreated by Delegates.observable(false) { _, _, created ->
        if (created && pendingData.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                // A copy is sent so that clearing the queue does not alter the list
                // passed on.
                val queued = mutex.withLock {
                    pendingData.toList().also { pendingData.clear() }
                }
                if (queued.isNotEmpty()) {
                    sendDataToServer(queued, null)
                }
            }
        }
    }
    val context = application.applicationContext
    /**
     * The provider gets a callback bound to this manager with no ActionCallback. Per-send results
     * instead go through the callback built in sendDataToServer.
     */
    val syncController =
        TSDataSyncServerController(
            context,
            TSEventsDataSource(),
            TSDataManagerServerProvider(context, DataManagerCallback(this)),
            0,
            0L,
            null
        )
    /**
     * Holds items collected before any activity was seen. After construction it is only read or
     * changed while holding mutex, apart from the emptiness check in the observer.
     */
    val pendingData = mutableListOf<Any>()
    /**
     * Set to true by every send and never set back to false in this class.
     */
    var dataSyncStarted: Boolean = false
    val mutex = Mutex()


    /**
     * If the process is already in the foreground when the singleton is built, queuing is skipped
     * from the start. If runningAppProcesses is null, the result is false, so data is queued until
     * onActivityCreated runs.
     */
    init {
        // An app whose process is already in the foreground counts as started
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE)!! as ActivityManager
        isFirstActivityCreated = activityManager.runningAppProcesses?.any {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    it.processName == context.packageName
        } ?: false
    }

    /**
     * Kept so code shrinking does not remove or rename it, since callers implement it.
     */
    @Keep
    interface ActionCallback {
        fun onSucceeded(action: String?)
        fun onFailed(error: TransmitSecurityAccountProtectionError)
    }

    /**
     * The flag is set before the send so that it is already true when the controller starts. The
     * log prints a copy of the list, not the list the controller receives.
     */
    suspend fun sendDataToServer(dataList: List<Any?>, actionCallback: ActionCallback?) {
        mutex.withLock {
            dataSyncStarted = true
        }
        val moduleInfo = TSModuleInfoRiskIDImp
        TSLog.d(context, moduleInfo, "triggerDataToServer ${dataList.toMutableList()}")
        // A fresh DataManagerCallback carries this call's actionCallback, which may be null for
        // background batches.
        syncController.sendData(dataList, DataManagerCallback(this, actionCallback), moduleInfo)
    }

    /**
     * The parameter is the list of config change types and shadows the pendingData field. Any
     * non-empty change list reapplies both buffer values. A missing config passes -1 and -1L
     * through unchanged.
     */
    override fun onConfigChanged(pendingData: ArrayList<RiskConfigManager.ChangeType>) {
        if (pendingData.isNotEmpty()) {
            val bufferSize =
                RiskConfigManager.instanceProvider.getInstance(context).config?.bufferSize
                    ?: -1
            val bufferInterval =
                RiskConfigManager.instanceProvider.getInstance(context).config?.bufferInterval
                    ?: -1L
            syncController.setBufferConfiguration(bufferSize, bufferInterval)
        }
    }

    companion object {

        @Volatile
        private var instance: DataCollectionManager? = null

        /**
         * Uses double-checked locking on the volatile field, so only the first caller's context is
         * used. That context must be the Application itself, or the cast throws
         * ClassCastException.
         */
        fun instanceProvider(context: Context): DataCollectionManager {
            return instance ?: synchronized(this) {
                instance ?: DataCollectionManager(context as Application).also {
                    instance = it
                }
            }
        }
    }

    fun triggerActionEvent(
        action: String,
        actionEventOptions: ActionEventOptions?,
        actionCallback: ActionCallback,
        transactionData: TransactionData?,
    ) {
        val moduleInfo = TSModuleInfoRiskIDImp
        try {
            TSLog.d(context, moduleInfo, "triggerActionEvent action: $action.")
            if (actionEventOptions != null) {
                TSLog.d(
                    context,
                    moduleInfo,
                    "triggerActionEvent options: correlationId - ${actionEventOptions.correlationId}, claimUserId - ${actionEventOptions.claimUserId}, referenceUserId - ${actionEventOptions.referenceUserId}"
                )
            }
            transactionData?.apply {
                TSLog.d(
                    context,
                    moduleInfo,
                    "triggerActionEvent transactionData: amount - $amount, currency - $currency, reason - $reason, date - $transactionDate payer - $payer, payee - $payee"
                )
            }
            // The config instance is looked up on each call, so a change to the SDK switch or the
            // action list applies to the next event.
            if (RiskConfigManager.instanceProvider.getInstance(context).isSdkEnabled()) {
                val actions = RiskConfigManager.instanceProvider.getInstance(context).config?.actions
                // A missing config or action list is reported as an internal error, not as an
                // unsupported action.
                if (actions == null) {
                    actionCallback.onFailed(createInternalError())
                } else if (actions.contains(action)) {
                    val actionEvent =
                        ActionEvent(
                            action, System.currentTimeMillis(), actionEventOptions,
                            transactionData
                        )
                    // Throwables raised inside this coroutine are not caught by the surrounding
                    // try.
                    CoroutineScope(Dispatchers.IO).launch {
                        // The new action is sent first and the older queued items after it.
                        // addData uses the opposite order.
                        if (isFirstActivityCreated) {
                            sendDataToServer(listOf(actionEvent), actionCallback)
                            val queued = mutex.withLock {
                                pendingData.toList().also { pendingData.clear() }
                            }
                            if (queued.isNotEmpty()) {
                                sendDataToServer(queued, null)
                            }
                        } else {
                            mutex.withLock {
                                pendingData.add(actionEvent)
                            }
                            // While still queuing, success is reported right away with the event's
                            // string form, before anything reaches the server.
                            actionCallback.onSucceeded(actionEvent.toString())
                        }
                    }
                } else {
                    TSLog.d(context, moduleInfo, "action $action is not supported")
                    actionCallback.onFailed(
                        TransmitSecurityAccountProtectionError.NotSupportedActionError(
                            TransmitSecurityError.NotSupportedActionError(
                                java.lang.String.format("%s IS NOT SUPPORTED", action)
                            )
                        )
                    )
                }
            } else {
                TSLog.d(context, moduleInfo, "triggerActionEvent is ignored because SdkEnabled is false")
                actionCallback.onFailed(
                    TransmitSecurityAccountProtectionError.Disabled(
                        TransmitSecurityError.Disabled(
                            java.lang.String.format(
                                "%s IS DISABLED",
                                "TSAccountProtection"
                            )
                        )
                    )
                )
            }
        } catch (tr: Throwable) {
            // Only throwables that carry a message are logged, and the callback is not told about
            // the failure.
            tr.message?.let { TSLog.e(context, moduleInfo, it, tr) }
        }
    }

    /**
     * Returns true when the data has been queued or a send has been launched, not when the server
     * accepted it. Returns false when the SDK is disabled or the call throws.
     */
    fun addData(data: List<Any>): Boolean {
        val moduleInfo = TSModuleInfoRiskIDImp
        try {
            if (RiskConfigManager.instanceProvider.getInstance(context).isSdkEnabled()) {
                return if (isFirstActivityCreated) {
                    CoroutineScope(Dispatchers.IO).launch {
                        // Queued items go out before the new data, so earlier collection stays
                        // ahead of it.
                        val queued = mutex.withLock {
                            pendingData.toList().also { pendingData.clear() }
                        }
                        if (queued.isNotEmpty()) {
                            sendDataToServer(queued, null)
                        }
                        sendDataToServer(data, null)
                    }
                    true
                } else {
                    // runBlocking holds the calling thread until the lock is free.
                    runBlocking { mutex.withLock { pendingData.addAll(data) } }
                    true
                }
            } else {
                TSLog.d(context, moduleInfo, "addData is ignored because SdkEnabled is false")
                return false
            }
        } catch (tr: Throwable) {
            tr.message?.let { TSLog.e(context, moduleInfo, it, tr) }
        }
        return false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Each activity creation sets the flag again, which makes the observer flush anything
        // queued since the last flush.
        isFirstActivityCreated = true
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    /**
     * Only collectors that are JSONObject instances are sent or queued. Everything else in the
     * registry is dropped. Unlike addData, this method does not flush the queue before sending.
     */
    fun triggerData(collectedData: CollectorRegistry): Boolean {
        if (RiskConfigManager.instanceProvider.getInstance(context).isSdkEnabled()) {
            val moduleInfo = TSModuleInfoRiskIDImp
            TSLog.d(context, moduleInfo, "triggerData  - $collectedData")
            val items = collectedData.collectors.filterIsInstance<JSONObject>()
            if (isFirstActivityCreated) {
                CoroutineScope(Dispatchers.IO).launch {
                    sendDataToServer(items, null)
                }
            } else {
                runBlocking { mutex.withLock { pendingData.addAll(items) } }
            }
            return true
        } else {
            val moduleInfo = TSModuleInfoRiskIDImp
            TSLog.d(context, moduleInfo, "triggerData is ignored because SdkEnabled is false")
            return false
        }
    }
}
