/*
 * Gives Java and Kotlin callers one static entry point to card provisioning and token queries.
 * Each method logs through IGpLog and then hands its arguments to one IssuerGPInternal instance
 * that all calls share. Each provisioning operation has two overloads: an OnErrorCallback goes to
 * the delegate's error parameter, and a Throwable lambda goes to its onFailure parameter. Token
 * lookups return nothing directly and report back through the supplied Callback.
 * REQUEST_PUSH_TOKENIZE is the request code that IssuerGProvisionActivity checks when a result
 * comes back.
 */
package br.com.bravodex.issuergp.core

import android.app.Activity
import android.content.Context
import br.com.bravodex.issuergp.core.internal.IssuerGPInternal
import br.com.bravodex.issuergp.data.model.Callback
import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.model.GooglePayToken
import br.com.bravodex.issuergp.data.model.OnErrorCallback
import br.com.bravodex.issuergp.data.model.ProvisionInfo
import br.com.bravodex.issuergp.data.model.TokenServiceProvider
import br.com.bravodex.issuergp.util.IGpLog

object IssuerGP {
    private const val TAG = "IssuerGP"

    /**
     * IssuerGP is a Kotlin object, so this delegate is created once and every method below reaches
     * the same instance, including whatever init passed to it.
     */
    private val issuerGp = IssuerGPInternal()

    /**
     * Request code for onActivityResult in [IssuerGProvisionActivity].
     */
    const val REQUEST_PUSH_TOKENIZE = 12832

    @JvmStatic
    fun init(context: Context) {
        issuerGp.init(context)
    }

    @JvmStatic
    fun isAvailable(): Boolean {
        IGpLog.d(TAG, "IssuerSDK - isAvailable method call...")
        return issuerGp.isAvailable()
    }

    @JvmStatic
    fun executeProvisioning(
        activity: Activity,
        issuerId: String,
        cardId: String,
        cardProvisionInfo: ProvisionInfo,
        callback: OnErrorCallback) {
        IGpLog.d(TAG, "IssuerSDK - executeProvisioning method call...")
        // issuerId is forwarded as cardId; cardId goes on as userId.
        issuerGp.executeProvisioning(
            activity = activity,
            cardId = issuerId,
            userId = cardId,
            provisionInfo = cardProvisionInfo,
            error = callback)
    }

    /**
     * This is the lambda form of the call above, with the same argument mapping, but the handler
     * is passed as onFailure rather than error.
     */
    @JvmStatic
    fun executeProvisioning(
        activity: Activity,
        issuerId: String,
        cardId: String,
        cardProvisionInfo: ProvisionInfo,
        onError: (Throwable) -> Unit) {
        IGpLog.d(TAG, "IssuerSDK - executeProvisioning method call...")
        issuerGp.executeProvisioning(
            activity = activity,
            cardId = issuerId,
            userId = cardId,
            provisionInfo = cardProvisionInfo,
            onFailure = onError)
    }

    /**
     * This keeps the same issuerId-to-cardId and cardId-to-userId mapping as executeProvisioning
     * and differs only in which delegate method it calls.
     */
    @JvmStatic
    fun executeProvisioningOfEncryptedCard(
        activity: Activity,
        issuerId: String,
        cardId: String,
        cardProvisionInfo: ProvisionInfo,
        callback: OnErrorCallback) {
        IGpLog.d(TAG, "IssuerSDK - executeProvisioningOfEncryptedCard method call...")
        issuerGp.executeProvisioningOfEncryptedCard(
            activity = activity,
            cardId = issuerId,
            userId = cardId,
            provisionInfo = cardProvisionInfo,
            error = callback)
    }

    @JvmStatic
    fun executeProvisioningOfEncryptedCard(
        activity: Activity,
        issuerId: String,
        cardId: String,
        cardProvisionInfo: ProvisionInfo,
        onError: (Throwable) -> Unit) {
        IGpLog.d(TAG, "IssuerSDK - executeProvisioningOfEncryptedCard method call...")
        issuerGp.executeProvisioningOfEncryptedCard(
            activity = activity,
            cardId = issuerId,
            userId = cardId,
            provisionInfo = cardProvisionInfo,
            onFailure = onError)
    }

    /**
     * The token list arrives through cb instead of as a return value.
     */
    @JvmStatic
    fun getTokens(context: Context, cb: Callback<List<GooglePayToken>>) {
        IGpLog.d(TAG, "IssuerSDK - getTokens method call...")
        issuerGp.getTokens(context, cb)
    }

    /**
     * This forwards issuerId, cardNetwork and tokenServiceProvider in the same order, and the
     * Boolean answer comes back only through callback.
     */
    @JvmStatic
    fun containsToken(
        context: Context,
        issuerId: String,
        cardNetwork: CardNetwork,
        tokenServiceProvider: TokenServiceProvider,
        callback: Callback<Boolean>) {
        IGpLog.d(TAG, "IssuerSDK - containsToken method call...")
        issuerGp.containsToken(context, issuerId, cardNetwork, tokenServiceProvider, callback)
    }
}
