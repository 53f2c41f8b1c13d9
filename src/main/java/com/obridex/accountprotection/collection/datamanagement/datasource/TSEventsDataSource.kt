/*
 * Buffers JSON events in memory, in arrival order, until a caller drains them. Single and batch
 * adds append to one shared list, fetchAndRemove hands back a snapshot and empties it, and the
 * size queries read that same list. No method reads its ITSModuleInfo argument.
 */
package com.obridex.accountprotection.collection.datamanagement.datasource

import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.controllers.TSDataSource
import org.json.JSONObject

@Keep
class TSEventsDataSource : TSDataSource<JSONObject> {

    private val pendingEvents = mutableListOf<JSONObject>()

    override fun addData(data: JSONObject, info: ITSModuleInfo) {
        pendingEvents.add(data)
    }

    override fun addData(data: List<JSONObject>, info: ITSModuleInfo) {
        pendingEvents.addAll(data)
    }

    // Returns a copy of the pending events and clears them; an empty list if that fails.
    override fun fetchAndRemove(info: ITSModuleInfo): List<JSONObject> {
        return kotlin.runCatching {
            // The snapshot is taken before clearing, so the returned list keeps its events after
            // the buffer empties.
            pendingEvents.toList().also {
                pendingEvents.clear()
            }
        }.getOrDefault(emptyList())
    }

    override fun isEmpty(info: ITSModuleInfo): Boolean {
        return pendingEvents.isEmpty()
    }

    override fun isNotEmpty(info: ITSModuleInfo): Boolean {
        return pendingEvents.isNotEmpty()
    }

    override fun size(info: ITSModuleInfo): Int {
        return pendingEvents.size
    }
}
