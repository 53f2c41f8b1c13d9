package com.ts.coresdk

import androidx.annotation.Keep

/**
 * Receives the outcome of TSCall.enqueue: success for a response from the server, error otherwise.
 */
@Keep
interface TSCallback {
    fun success(response: TSNetworkResponse)

    fun error(response: TSNetworkResponse)
}
