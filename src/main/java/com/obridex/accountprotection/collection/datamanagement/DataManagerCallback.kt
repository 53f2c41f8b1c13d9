/*
 * Turns the server and trigger outcomes of one send into calls on an optional listener, and keeps
 * the owning manager's state current. onSuccess and onError launch on the IO dispatcher, update
 * dataSyncStarted under owner.mutex, then call the listener on the main thread. The trigger
 * callbacks call the listener directly on whatever thread invokes them. When capacity is
 * unavailable, the owner's pending data is sent again with this same listener.
 */
package com.obridex.accountprotection.collection.datamanagement

import com.obridex.accountprotection.collection.base.BaseCollector
import com.obridex.accountprotection.collection.datamanagement.provider.TSDataManagerServerProvider
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.userdetails.TSUserDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.obridex.accountprotection.errors.createInternalError
import com.obridex.accountprotection.errors.createNoDataInMemoryError
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import com.ts.coresdk.errors.TransmitSecurityError
import org.json.JSONObject

/**
 * Callback to receive the request responses from the server.
 * This relays one send's outcome to its caller. With a null callback, as for queue flushes and
 * background data, outcomes are dropped.
 */
internal class DataManagerCallback(private val owner: DataCollectionManager,
                                   private val listener: DataCollectionManager.ActionCallback? = null) :
    TSDataManagerServerProvider.ITSDataManagerServerCallback, TSServerDataTriggerCallbacks.General {
    /**
     * The request was successfully received and processed by the server.
     *
     * @param response The server response.
     */
    override fun onSuccess(response: String?, userId: String?, userName: String?, pendingData: List<JSONObject>) {
        CoroutineScope(Dispatchers.IO).launch {

            // `and` evaluates both sides, so details are emitted when either the id or the name is
            // non-empty. For example, userId "u1" with a null userName emits, while both empty
            // skips this block and leaves dataSyncStarted unchanged.
            if (!(userId.isNullOrEmpty() and userName.isNullOrEmpty())) {

                owner.mutableFlow.emit(TSUserDetails(userId, userName))
                // Clearing the flag under the shared mutex means later batches are buffered only
                // while a session token exists.
                owner.mutex.withLock {
                    owner.dataSyncStarted = false
                }
            }

            withContext(Dispatchers.Main) {
                listener?.onSucceeded(response)
            }

        }
    }
    /**
     * An error occurred while receiving or processing the request.
     *
     * @param error The error details.
     */
    override fun onError(error: TransmitSecurityAccountProtectionError, pendingData: List<JSONObject>) {
        CoroutineScope(Dispatchers.IO).launch {
            // A failure always ends the sync, whatever the response held.
            owner.mutex.withLock {
                owner.dataSyncStarted = false
            }
            withContext(Dispatchers.Main) {
                listener?.onFailed(error)
            }
        }
    }

    override fun sessionExpired() {
    }

    override fun capacityUnavailable() {
        TSLog.d(
            owner.context,
            TSModuleInfoRiskIDImp,
            "DataCollectionManager bufferAllData because call back capacity Unavailable"
        )
        CoroutineScope(Dispatchers.IO).launch {
            // toList copies pendingData when the coroutine runs, so the resend works on a
            // snapshot.
            owner.sendDataToServer(owner.pendingData.toList(), listener)
        }
    }

    override fun dataSentSuccessfully(data: String?) {
        listener?.onSucceeded(data)
    }

    /**
     * Network and disabled errors keep their cause inside the matching account-protection error;
     * any other value, null included, becomes an internal error.
     */
    override fun dataRejected(transmitSecurityError: TransmitSecurityError?) {
        listener?.onFailed(
            when (transmitSecurityError) {
                is TransmitSecurityError.NetworkError -> {
                    TransmitSecurityAccountProtectionError.NetworkError(transmitSecurityError)
                }

                is TransmitSecurityError.Disabled -> {
                    TransmitSecurityAccountProtectionError.Disabled(transmitSecurityError)
                }

                else -> {
                    createInternalError()
                }
            }
        )
    }

    override fun noDataToSend() {
        listener?.onFailed(
            createNoDataInMemoryError()
        )
    }
}
