/*
 * Shared, mutable session-token state: the current token, whether a refresh is running, and the
 * callbacks waiting for a token, each held softly.
 */
package com.obridex.accountprotection.userdetails

import java.lang.ref.SoftReference

internal object SessionTokenState {
    var sessionToken: String = ""
    var sessionRefreshing: Boolean = false

    class CallbackHolder(callback: ISessionTokenCallback) {
        val callbackRef = SoftReference<ISessionTokenCallback>(callback)

        /**
         * Two holders are equal only while both referents are alive and equal to each other, so a
         * cleared reference never matches.
         */
        override fun equals(other: Any?): Boolean {
            if (other is CallbackHolder) {
                callbackRef.get()?.let {
                    other.callbackRef.get()?.let { other2 ->
                        return it == other2
                    }
                }
            }
            return false
        }

        override fun hashCode(): Int {
            return 1
        }
    }

    val pendingCallbacks = arrayListOf<CallbackHolder>()
}
