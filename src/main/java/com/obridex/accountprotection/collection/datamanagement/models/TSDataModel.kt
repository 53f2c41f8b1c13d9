/*
 * Holds one upload request's identifiers and collected events, and turns them into a JSON payload.
 * toJsonObject copies each field under its own key, adds a fixed Android platform tag and a
 * constant true sessionToken flag, and wraps the events in a JSONArray in list order.
 */
package com.obridex.accountprotection.collection.datamanagement.models

import androidx.annotation.Keep
import org.json.JSONArray
import org.json.JSONObject

@Keep
data class TSDataModel(
    private val requestTimeStamp: Long,
    private val clientId: String,
    private val deviceId: String,
    private val userId: String,
    private val events: List<JSONObject>,
    private val applicationId: String,
    private val appVersion: String,
    private val sdkVersion: String,
    private val keyIdentifier: String?,
) {
    // Falls back to an empty object if building the payload fails.
    fun toJsonObject(): JSONObject = runCatching {
        JSONObject().apply {
            put("requestTimeStamp", requestTimeStamp)
            put("sdkPlatform", "Android")
            put("clientId", clientId)
            put("deviceId", deviceId)
            put("userId", userId)
            put("sessionToken", true)
            put("applicationId", applicationId)
            put("appVersion", appVersion)
            put("sdkVersion", sdkVersion)
            // org.json removes a key when put is given null, so a null keyIdentifier is left out
            // of the payload.
            put("keyIdentifier", keyIdentifier)
            val eventsArray = JSONArray()
            events.forEach {
                eventsArray.put(it)
            }
            put("events", eventsArray)
        }
    }.getOrDefault(JSONObject())
}
