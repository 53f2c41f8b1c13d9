/*
 * Bridges the callback-based key loading of CryptographyManager into a suspend call.
 * loadDeviceKeyPair suspends the caller until the callback reports a result, then returns the key
 * pair on success and null otherwise. Callers never get an exception from this path, so they must
 * treat null as no key available.
 */
package com.obridex.accountprotection.collection.configuration.providers

import android.content.Context

import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.api.CryptographyManager
import com.ts.coresdk.crypto.api.IKeyPairSCryptographyCallback
import com.ts.coresdk.crypto.api.RegularKeyPairResult
import com.ts.coresdk.crypto.logic.TSRegularKeyPair

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal object TSDevicePairKeyProvider {

    internal suspend fun loadDeviceKeyPair(context: Context): TSRegularKeyPair? =
        suspendCoroutine {
            try {
                CryptographyManager.loadKeyForSign(
                    applicationContext = context,
                    signKey = null,
                    moduleInfo = TSModuleInfoRiskIDImp,
                    callback = object : IKeyPairSCryptographyCallback {
                        override fun onFetchKeyPair(result: RegularKeyPairResult) {
                            when (result) {
                                is RegularKeyPairResult.Success -> {
                                    it.resume(result.keyPair)
                                }
                                is RegularKeyPairResult.Error -> {
                                    // An Error result carries no detail here and becomes null, the
                                    // same value a thrown failure gives, so callers cannot tell
                                    // the two apart.
                                    it.resume(null)
                                }
                            }
                        }
                    }
                )
            } catch (throwable: Throwable) {
                TSLog.e(
                    context = context,
                    moduleInfo = TSModuleInfoRiskIDImp,
                    msg = "Failed to load device key pair",
                    relatedEx = throwable
                )
                // If loadKeyForSign itself throws, the failure is logged and the coroutine is
                // resumed with null, so the caller is not left suspended.
                it.resume(null)
            }
        }
}
