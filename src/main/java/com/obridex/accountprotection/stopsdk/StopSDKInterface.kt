package com.obridex.accountprotection.stopsdk

import androidx.annotation.Keep

@Keep
interface StopSDKInterface {
    /**
     * Stops the SDK for the calling class.
     */
    fun stopSDK()
}
