/*
 * Asks the Google Pay TapAndPay client whether a card is already tokenized, identifying it by its
 * last four PAN digits, network and token service provider, and reports the answer through a
 * Callback. The query is asynchronous: execute only starts it, and the Boolean or an error reaches
 * onResult later from the completion listener.
 */
package br.com.bravodex.issuergp.jobs

import android.content.Context

import br.com.bravodex.issuergp.data.model.Callback
import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.model.TokenServiceProvider
import br.com.bravodex.issuergp.util.IGpLog
import br.com.bravodex.issuergp.util.extensions.mapToIssuerGpError
import br.com.bravodex.issuergp.util.extensions.mapToTapAndPay

import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest

internal class ContainsTokenJob(
    private val context: Context,
    private val panLast4: String,
    private val cardNetwork: CardNetwork,
    private val tokenServiceProvider: TokenServiceProvider,
    private val onResult: Callback<Boolean>
) : Job() {

    /**
     * Returns the Task from addOnCompleteListener when the call starts, or Unit when getting the
     * client or building the request throws synchronously.
     */
    override fun execute(): Any = try {
        TapAndPay.getClient(context).isTokenized(
            IsTokenizedRequest.Builder()
                .setIdentifier(panLast4)
                .setNetwork(cardNetwork.mapToTapAndPay())
                .setTokenServiceProvider(tokenServiceProvider.mapToTapAndPay())
                .build()
        ).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                onResult.onFinish(task.result)
            } else {
                task.exception?.let {
                    val exception = mapToIssuerGpError(it)
                    IGpLog.d(TAG, "IssuerSDK - Contains Tokens Exception: $exception")
                    onResult.onError(exception)
                }
            }
        }
    } catch (throwable: Throwable) {
        // Synchronous failures take the same mapping, logging and onError path as failed tasks.
        val exception = mapToIssuerGpError(throwable)
        IGpLog.d(TAG, "IssuerSDK - Contains Tokens Result: $exception")
        onResult.onError(exception)
        Unit
    }

    private companion object {
        private val TAG = "ContainsTokenJob"
    }
}
