/*
 * Asks the TapAndPay client for the device's Google Pay tokens, wraps each returned token in a
 * GooglePayToken and delivers the list through the Callback.
 */
package br.com.bravodex.issuergp.jobs

import android.content.Context
import br.com.bravodex.issuergp.data.model.Callback
import br.com.bravodex.issuergp.data.model.GooglePayToken
import br.com.bravodex.issuergp.util.IGpLog
import br.com.bravodex.issuergp.util.extensions.mapToIssuerGpError
import com.google.android.gms.tapandpay.TapAndPay

internal class GetTokensJob(private val context: Context, private val onResult: Callback<List<GooglePayToken>>) :
    Job() {
    /**
     * Failures thrown while the request is being set up are caught below. Failures of the request
     * itself arrive later, through the task listener.
     */
    override fun execute(): Any = try {
        val tapAndPayClient = TapAndPay.getClient(context)

        tapAndPayClient.listTokens().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                IGpLog.d(TAG, "Returned ${task.result.size} tokens")
                onResult.onFinish(task.result.map { tokenInfo -> GooglePayToken(tokenInfo) })
            } else task.exception?.let {
                mapToIssuerGpError(it).also { issuerException ->
                    IGpLog.d(TAG, "IssuerSDK - Get Tokens Exception: $issuerException")
                    onResult.onError(issuerException)
                }
            }
        }
    } catch (ex: Throwable) {
        mapToIssuerGpError(ex).also {
            IGpLog.d(TAG, "IssuerSDK - Get Tokens Result: $it")
            onResult.onError(it)
        }
        Unit
    }

    private companion object {
        private val TAG = "GetTokensJob"
    }
}
