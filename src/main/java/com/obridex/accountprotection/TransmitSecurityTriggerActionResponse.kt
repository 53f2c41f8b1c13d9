package com.obridex.accountprotection

import androidx.annotation.Keep

/**
 * The answer to a triggered action: the action token the server gave.
 */
@Keep
interface TransmitSecurityTriggerActionResponse {
    fun token(): String
}
