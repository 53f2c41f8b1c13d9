/*
 * Lazily creates one process-wide extension whose actions come from StopSDKImpl over the
 * application context. getInstance uses double-checked locking on the companion with a volatile
 * field, so later calls return the first instance and ignore their Application argument.
 */
package com.obridex.accountprotection

import android.app.Application

import androidx.annotation.Keep

import com.obridex.accountprotection.stopsdk.impl.StopSDKImpl

@Keep
class TSAccountProtectionExtension private constructor(application: Application) {
    val actions: TSAccountProtectionExtensionInterface

    init {
        val context = application.applicationContext
        actions = StopSDKImpl(context)
    }

    @Keep
    companion object {
        @Volatile
        private var instance: TSAccountProtectionExtension? = null

        @JvmStatic
        fun getInstance(application: Application): TSAccountProtectionExtension{
            return instance ?: synchronized(this) {
                instance ?: TSAccountProtectionExtension(application).also {
                    instance = it
                }
            }
        }
    }

}
