/*
 * Receives a session token, which can be an empty string.
 */
package com.obridex.accountprotection.userdetails

import androidx.annotation.Keep

@Keep
interface ISessionTokenCallback {
    fun onSessionToken(token: String)
}
