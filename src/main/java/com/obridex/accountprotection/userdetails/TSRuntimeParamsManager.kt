/*
 * Watches a shared data flow on the IO dispatcher for TSUserDetails, stores a non-expired session
 * token in SessionTokenState, releases the callbacks queued while no token was held, and records
 * the latest user ID. getSessionToken answers at once with a valid token, or queues the caller
 * when no token is held. When the held token has expired, it queues the caller and starts the
 * collectors so a fresh token comes back through the flow; an expired-token request made while
 * such a renewal is flagged gets an empty string instead. Queued callbacks are answered only by
 * the observer that startObserving launches.
 */
package com.obridex.accountprotection.userdetails

import android.content.Context
import com.obridex.accountprotection.collection.CollectionManager
import com.obridex.accountprotection.collection.datamanagement.DataCollectionManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.validation.JwtExpiry
import com.ts.coresdk.TSLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterIsInstance

internal object TSRuntimeParamsManager {
    var sessionToken: String = ""
    var riskCollectUrl: String = "https://api.vendor.example/risk-collect/device/"
    var userId: String = ""

    var collectJob: Job? = null

    fun startObserving(context: Context) {
        // The job is kept so the observer can be cancelled; calling startObserving again launches
        // a second collector and replaces this reference.
        collectJob = GlobalScope.launch(Dispatchers.IO) {
            DataCollectionManager.instanceProvider(context).flow.filterIsInstance<TSUserDetails>().collect {
                // Emissions with a null or empty token leave the stored token and the queued
                // callbacks untouched.
                if (!it.sessionToken.isNullOrEmpty()) {
                    // The queue is taken under its lock, so getSessionToken (on another thread, or
                    // from a callback answered below) queues for the next emission.
                    val pendingCallbacks = synchronized(SessionTokenState.pendingCallbacks) {
                        // An expired token is stored as an empty string, so later getSessionToken
                        // calls queue rather than answer with it.
                        SessionTokenState.sessionToken = if (JwtExpiry.isTokenExpired(it.sessionToken)) "" else it.sessionToken
                        SessionTokenState.pendingCallbacks.toList().also { SessionTokenState.pendingCallbacks.clear() }
                    }
                    // Callbacks run after the lock is released; holders whose reference yields
                    // null are skipped but still dropped from the queue.
                    pendingCallbacks.forEach { holder ->
                        holder.callbackRef.get()?.let { callback ->
                            SessionTokenState.sessionRefreshing = false
                            callback.onSessionToken(SessionTokenState.sessionToken)
                        }
                    }
                }

                // A null userID keeps the previous userId.
                it.userID?.let { userID ->
                    userId = userID
                }
            }
        }
    }

    fun getSessionToken(context: Context, callback: ISessionTokenCallback) {
        synchronized(SessionTokenState.pendingCallbacks) {
            if (SessionTokenState.sessionToken.isEmpty()) {
                SessionTokenState.pendingCallbacks.add(SessionTokenState.CallbackHolder(callback))
                return
            }
        }

        // If token issue has expired send callback with empty string or
        // initiate a new data collection to fetch new valid sessionToken
        if (JwtExpiry.isTokenExpired(SessionTokenState.sessionToken)) {
            if (SessionTokenState.sessionRefreshing) {
                TSLog.i(context, TSModuleInfoRiskIDImp, "Already tried to refresh the token")
                SessionTokenState.sessionRefreshing = false
                callback.onSessionToken("")
            } else {
                TSLog.i(context, TSModuleInfoRiskIDImp, "Renew session token")
                synchronized(SessionTokenState.pendingCallbacks) { SessionTokenState.pendingCallbacks.add(SessionTokenState.CallbackHolder(callback)) }
                SessionTokenState.sessionRefreshing = true
                CollectionManager.getInstance(context).apply {
                    startCollectors()
                }
            }
        } else {
            SessionTokenState.sessionRefreshing = false
            callback.onSessionToken(SessionTokenState.sessionToken)
        }
    }
}
