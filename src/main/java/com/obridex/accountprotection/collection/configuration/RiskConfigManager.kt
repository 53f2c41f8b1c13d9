/*
 * Holds the process-wide risk configuration and device key pair, loads them once on request, and
 * broadcasts configuration changes. The companion creates one shared manager under a
 * double-checked lock, and the constructor starts an IO coroutine that collects the repository's
 * configuration flow with a collector given this manager. initialize() takes a mutex, then starts
 * the key pair load asynchronously and loads the configuration, but only while the state is
 * NotInitialized. The query methods return null or false while config is null.
 */
package com.obridex.accountprotection.collection.configuration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obridex.accountprotection.collection.configuration.repository.ConfigurationRepository
import com.obridex.accountprotection.collection.configuration.broadcasts.ConfigurationDataListenerBR
import com.obridex.accountprotection.collection.configuration.providers.TSDevicePairKeyProvider
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.logic.TSRegularKeyPair
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RiskConfigManager(context: Context) {
    /**
     * Keeps the application context rather than the caller's, since the singleton outlives any
     * single component.
     */
    internal val appContext: Context = context.applicationContext
    private var state: InitState = InitState.NotInitialized
    /**
     * Serializes initialize() calls so that concurrent callers start the key pair load and
     * configuration load at most once.
     */
    private val mutex: Mutex = Mutex()
    /**
     * Gives this internal property's getter the plain Java name getConfig instead of a
     * module-mangled one.
     */
    @get:JvmName("getConfig")
    internal var config: TSRiskIDConfigurationModel? = null
    internal var keyPairDeferred: Deferred<TSRegularKeyPair?>? = null
    @JvmField internal var keyPair: TSRegularKeyPair? = null
    /**
     * While true, isSdkEnabled() returns false even if the configuration enables the SDK.
     */
    var retryPending: Boolean = false
    private val repository = ConfigurationRepository(context)

    init {
        // Compare every emitted configuration with the previous one and broadcast the differences
        GlobalScope.launch(Dispatchers.IO) {
            repository.configFlow.collect(ConfigFlowCollector(this@RiskConfigManager))
        }
    }

    companion object {
        @Volatile
        private var instance: RiskConfigManager? = null
        internal val instanceProvider: InstanceProviderVersion = InstanceProviderVersion()

        /**
         * The process-wide manager, for callers in Java.
         */
        @JvmStatic
        fun getInstance(context: Context): RiskConfigManager = instanceProvider.getInstance(context)

        internal class InstanceProviderVersion {
            fun getInstance(context: Context): RiskConfigManager {
                // Fast path: reads the volatile field without locking once an instance exists.
                instance?.let {
                    return it
                }

                return synchronized(this) {
                    // Second check inside the lock, so two threads that both passed the fast path
                    // create only one manager; the first caller's context is used and later
                    // contexts are ignored.
                    if (instance == null) {
                        instance = RiskConfigManager(context)
                    }
                    instance!!
                }
            }
        }
    }

    /**
     * Broadcasts carry these constants as ordinals, so reordering or inserting entries changes
     * what the sent integers mean, for example BufferSize is sent as 6.
     */
    enum class ChangeType {
        SDKEnabled,
        PublicKey,
        TimeStamp,
        SdkDeviceDataCollectionIgnoreList,
        DeviceEventDataCollectionIgnoreList,
        EndpointIgnoreList,
        BufferSize,
        BufferInterval,
        Actions,
        SuPathsList,
        RootAppsList,
        DangerousAppsList,
        RootCloakAppsList,
        ReadOnlyPathsList,
        DangerousPropertiesList,
        RootDetectionSettings,
        StaticDataInterval,
        MaxParallelRequests,
        ViewsIgnoreList,
        ConnectionTimeout,
        RequestRetryCount
    }

    interface ConfigChangeListener {
        fun onConfigChanged(changes: ArrayList<ChangeType>)
    }

    /**
     * True only with a loaded config, sdkEnabled set and no pending retry, so a null config gives
     * false.
     */
    fun isSdkEnabled() : Boolean = config != null && config!!.sdkEnabled && !retryPending

    fun getDeviceEventIgnoreList() : List<String>? = config?.deviceEventDataCollectionIgnoreList

    fun getRootDetectionMap() : HashMap<String,String>? = config?.rootDetectionSettings?.dangerousPropertiesList

    fun isDeviceEventIgnored(eventName: String ) : Boolean = config?.deviceEventDataCollectionIgnoreList?.contains(eventName) ?: false

    @OptIn(DelicateCoroutinesApi::class)
    fun initialize() {
        val appCtx = appContext
        GlobalScope.launch(Dispatchers.IO) {
            try {
                TSLog.d(appCtx, TSModuleInfoRiskIDImp, "Risk configuration initialized")
                mutex.withLock {
                    if (state == InitState.NotInitialized) {
                        // Runs as a child of the launched coroutine, so the key pair load overlaps
                        // loadConfiguration without holding up the lock's body.
                        keyPairDeferred = async { TSDevicePairKeyProvider.loadDeviceKeyPair(appContext) }
                        repository.loadConfiguration()
                    }

                    // Skipped if loadConfiguration throws, which leaves the state NotInitialized
                    // so a later initialize() tries again.
                    state = InitState.Initialized
                }
            } catch (e: Throwable) {
                // Throwables with a null message are caught but not logged.
                e.message?.let { TSLog.e(appCtx, TSModuleInfoRiskIDImp, it, e) }
            }
        }
    }

    internal fun broadcastChanges(changed: java.util.ArrayList<ChangeType>) {
        val mContext = appContext
        try {
            // Explicit intent addressed to ConfigurationDataListenerBR in this app.
            val intent = Intent(mContext, ConfigurationDataListenerBR::class.java)
            intent.action = "configurationUpdated"
            val bundle = Bundle()
            val list = ArrayList<Int>()
            // Converts each change to its ordinal because the Bundle holds an integer list, not
            // enum values.
            changed.forEach {
                list.add(it.ordinal)
            }
            bundle.putIntegerArrayList("dataChangedList", list)
            intent.putExtras(bundle)
            mContext.sendBroadcast(intent)
        } catch (e: Throwable) {
            e.message?.let {
                TSLog.e(mContext, TSModuleInfoRiskIDImp, it, e)
            }
        }
    }

    enum class InitState {
        NotInitialized,
        Initialized
    }
}
