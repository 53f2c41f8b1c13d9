/*
 * Pushes a card into Google Pay in two steps. It first fetches the opaque payment card for a push
 * receipt through GpOperationsService, then starts TapAndPay push tokenization on the Activity
 * inside that service's callback. Failures from either step become an IssuerGPException and go to
 * an optional error handler.
 */
package br.com.bravodex.issuergp.jobs

import android.app.Activity

import br.com.bravodex.issuergp.data.model.OnErrorCallback
import br.com.bravodex.issuergp.data.model.ProvisionInfo
import br.com.bravodex.issuergp.data.service.GpOperationsImpl
import br.com.bravodex.issuergp.data.service.GpOperationsService
import br.com.bravodex.issuergp.exception.IssuerGPException
import br.com.bravodex.issuergp.util.IGpLog
import br.com.bravodex.issuergp.util.extensions.mapToIssuerGpError
import br.com.bravodex.issuergp.util.extensions.mapToTapAndPay
import br.com.bravodex.issuergp.util.extensions.mapToTapAndPlay

import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest

internal class ExecuteProvisioningJob(
    private val activity: Activity,
    private val pushReceiptId: String,
    private val provisionInfo: ProvisionInfo,
    private val instCode: String,
    private val service: GpOperationsService = GpOperationsImpl,
    private val onErrorCallback: OnErrorCallback?,
    private val onError: ((Throwable) -> Unit)?
) : Job() {

    override fun execute() {
        // The service reports either a throwable or an opaque card, and a non-null throwable is
        // rethrown so it shares the catch path with failures of the push call.
        service.getOpcByReceiptId(pushReceiptId, provisionInfo, instCode) { throwable, opaqueCard ->
            try {
                if (throwable == null) {
                    // The push passes 12832 as its request code, and its outcome returns to the
                    // Activity rather than to this job.
                    TapAndPay
                        .getClient(activity)
                        .pushTokenize(
                            activity,
                            PushTokenizeRequest.Builder()
                                .setDisplayName(provisionInfo.displayName)
                                .setLastDigits(provisionInfo.lastDigits)
                                .setNetwork(provisionInfo.cardNetwork.mapToTapAndPay())
                                .setTokenServiceProvider(provisionInfo.tokenServiceProvider.mapToTapAndPay())
                                .setOpaquePaymentCard(opaqueCard.toByteArray())
                                .setUserAddress(provisionInfo.userAddress.mapToTapAndPlay())
                                .build(),
                            12832
                        )
                } else throw throwable
            } catch (error: Throwable) {
                // An IssuerGPException is kept as is so its status code survives, and any other
                // error goes through mapToIssuerGpError.
                val exception = if (error is IssuerGPException) {
                    error
                } else {
                    mapToIssuerGpError(error)
                }
                IGpLog.d(TAG, "IssuerSDK - Execute Provisioning Result: $exception")
                // onError is used when set, and onErrorCallback only when onError is null; with
                // neither set, the error is only logged.
                onError?.let {
                    it(exception)
                } ?: onErrorCallback?.onError(exception)
            }
        }
    }

    private companion object {
        private val TAG = "ExecuteProvisioningJob"
    }
}
