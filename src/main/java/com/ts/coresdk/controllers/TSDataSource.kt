package com.ts.coresdk.controllers

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo

/**
 * Where a module's data waits until it is sent.
 */
@Keep
interface TSDataSource<T> {
    fun addData(data: T, info: ITSModuleInfo)

    fun addData(data: List<T>, info: ITSModuleInfo)

    /**
     * Returns the waiting data and removes it from the source.
     */
    fun fetchAndRemove(info: ITSModuleInfo): List<T>

    fun isEmpty(info: ITSModuleInfo): Boolean

    fun isNotEmpty(info: ITSModuleInfo): Boolean

    fun size(info: ITSModuleInfo): Int
}
