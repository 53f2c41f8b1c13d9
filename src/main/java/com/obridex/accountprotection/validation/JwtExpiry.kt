/*
 * Decodes the second dot-separated segment of a JWT as URL-safe Base64 JSON and compares its "exp"
 * seconds with the current time. Too few segments, an undecodable payload or a missing exp all
 * count as expired.
 */
package com.obridex.accountprotection.validation

import android.util.Base64
import org.json.JSONObject

object JwtExpiry {

    fun isTokenExpired(token: String): Boolean {
        val payload = try {
            val parts = token.split(".")
            if (parts.size < 2) return true
            val bytes = Base64.decode(parts[1], Base64.URL_SAFE)
            val json = String(bytes, Charsets.UTF_8)
            JSONObject(json)
        } catch (_: Exception) {
            return true // treat invalid payload as expired
        }

        val exp = try {
            payload.getLong("exp") // seconds since epoch
        } catch (_: Throwable) {
            return true // no exp => consider expired
        }

        val nowSec = System.currentTimeMillis() / 1000L
        // With exp 1000 the token is not expired at second 1000 and is expired at second 1001.
        return nowSec > exp
    }

}
