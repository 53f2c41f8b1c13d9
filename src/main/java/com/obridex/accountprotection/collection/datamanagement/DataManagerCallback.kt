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

/**
 * Callback to receive the request responses from the server.
 */
internal class DataManagerCallback(private val owner: DataCollectionManager,
                                   private val listener: DataCollectionManager.ActionCallback?) :
    TSDataManagerServerProvider.ITSDataManagerServerCallback {
    /**
     * The request was successfully received and processed by the server.
     *
     * @param response The server response.
     */
    override fun onSuccess(response: String?, userId: String?, userName: String?, pendingData: List<BaseCollector.JsonPayload>) {
        // Each response starts a coroutine on a fresh IO scope that no caller owns or cancels.
        CoroutineScope(Dispatchers.IO).launch {

            // Runs only when userId or userName is non-empty. If both are empty, no details are
            // emitted and dataSyncStarted is left unchanged.
            if (!(userId.isNullOrEmpty() and userName.isNullOrEmpty())) {

                owner.mutableFlow.emit(TSUserDetails(userId, userName))
                owner.mutex.withLock {
                    owner.dataSyncStarted = false
                }
            }

            // The listener is called on the main thread, after any user-details emission.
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
    override fun onError(error: TransmitSecurityAccountProtectionError?, pendingData: List<BaseCollector.JsonPayload>) {
        CoroutineScope(Dispatchers.IO).launch {
            // On error the sync flag is always reset under owner.mutex, so a later batch can start
            // a new sync.
            owner.mutex.withLock {
                owner.dataSyncStarted = false
            }
            withContext(Dispatchers.Main) {
                listener?.onFailed(error)
            }
        }
    }
}
