/*
 * Wraps Gson to convert between JSON strings and models, returning null instead of throwing on any
 * failure.
 */
package com.ts.coresdk

import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
object JsonStringConvertor {

    /**
     * Reified T supplies the runtime class Gson deserializes into.
     */
    inline fun <reified T> convertJsonStringToModel(modelJson: String): T? {
        return try {
            var json: T? = null
            Gson().apply {
                json = fromJson(modelJson, T::class.java)
            }
            json
        } catch (e: Throwable) {
            null
        }
    }

    inline fun <reified T> convertModelToJsonString(model: T?): String? {
        return try {
            Gson().toJson(model)
        } catch (e: Throwable) {
            null
        }
    }
}
