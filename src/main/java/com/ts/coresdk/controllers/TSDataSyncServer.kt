package com.ts.coresdk.controllers

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo

/**
 * Sends a module's data to its server; the callback, when given, gets the outcome.
 */
@Keep
interface TSDataSyncServer<T, CALLBACK> {
    fun sendDataToServer(data: T, callback: CALLBACK?, moduleInfo: ITSModuleInfo) {
        sendDataToServer(listOf(data), callback, moduleInfo)
    }

    fun sendDataToServer(data: List<T>, callback: CALLBACK?, moduleInfo: ITSModuleInfo)
}
