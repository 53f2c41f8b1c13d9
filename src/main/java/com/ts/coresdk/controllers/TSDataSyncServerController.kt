package com.ts.coresdk.controllers

import android.content.Context

import androidx.annotation.Keep
import androidx.work.Data

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSTimer
import com.ts.coresdk.work.WorkEnqueuer

/**
 * Buffers a module's data in dataSource and sends it through server: at once when bufferSize items
 * wait, and every bufferInterval milliseconds. A bufferSize or interval of zero or less turns that
 * trigger off. With workerInfo the send runs in that worker once a network is up; without it, it
 * runs on the calling thread.
 */
@Keep
class TSDataSyncServerController<T>(
    context: Context,
    private val dataSource: TSDataSource<T>,
    private val server: TSDataSyncServer<T, *>,
    private var bufferSize: Int,
    private var bufferInterval: Long,
    private val workerInfo: TSSendDataWorkerInfo?
) {
    private val context: Context = context.applicationContext
    private val timer = TSTimer()

    fun addData(data: List<T>, moduleInfo: ITSModuleInfo) {
        modules[moduleInfo.subSystemName()] = moduleInfo
        dataSource.addData(data, moduleInfo)
        if (bufferSize > 0 && dataSource.size(moduleInfo) >= bufferSize) {
            requestSend(moduleInfo)
        } else if (bufferInterval > 0 && !timer.isInitialized()) {
            timer.scheduleTask(bufferInterval, object : TSTimer.ITSTimerTask {
                override fun execute() {
                    if (dataSource.isNotEmpty(moduleInfo)) requestSend(moduleInfo)
                }
            })
        }
    }

    /**
     * Takes effect for the next data; values of zero or less turn the trigger off.
     */
    fun setBufferConfiguration(bufferSize: Int, bufferInterval: Long) {
        this.bufferSize = bufferSize
        this.bufferInterval = bufferInterval
        timer.cancel()
    }

    private fun requestSend(moduleInfo: ITSModuleInfo) {
        val info = workerInfo
        if (info == null) {
            sendPending(moduleInfo)
            return
        }
        val data = Data.Builder().putString(info.key, moduleInfo.subSystemName()).build()
        try {
            WorkEnqueuer.enqueue(context, info.workerClass, data)
        } catch (t: Throwable) {
            // Without a work manager the data is sent at once.
            sendPending(moduleInfo)
        }
    }

    /**
     * Sends everything waiting for the module; nothing when the source is empty.
     */
    fun sendPending(moduleInfo: ITSModuleInfo) {
        val pending = dataSource.fetchAndRemove(moduleInfo)
        if (pending.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            (server as TSDataSyncServer<T, Any?>).sendDataToServer(pending, null, moduleInfo)
        }
    }

    /**
     * Sends the list through the server at once, past the buffer, with the caller's callback.
     */
    fun sendData(data: List<*>, callback: Any?, moduleInfo: ITSModuleInfo) {
        @Suppress("UNCHECKED_CAST")
        (server as TSDataSyncServer<T, Any?>).sendDataToServer(data as List<T>, callback, moduleInfo)
    }

    companion object {
        /**
         * The modules that added data, by sub-system name, so a worker can find them again.
         */
        @JvmField
        val modules: MutableMap<String, ITSModuleInfo> = java.util.concurrent.ConcurrentHashMap()
    }
}
