/*
 * Turns an encrypted card into a Google Pay push-provisioning request. The service first fetches
 * an opaque payment card for the encrypted card and institution code. Everything after that runs
 * inside the service's callback: the opaque card and the ProvisionInfo display data are packed
 * into a PushTokenizeRequest and sent through the TapAndPay client. A fetch error and any
 * exception raised while building or sending the request all reach one catch block, which converts
 * them to an IssuerGPException, logs them and reports them.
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

internal class ExecuteProvisioningOfEncryptedCardJob(
    private val activity: Activity,
    private val encryptedCard: String,
    private val provisionInfo: ProvisionInfo,
    private val instCode: String,
    private val service: GpOperationsService = GpOperationsImpl,
    private val onErrorCallback: OnErrorCallback?,
    private val onError: ((Throwable) -> Unit)?
) : Job() {
    override fun execute() {
        // The callback gets either an error or the opaque card, so provisioning can only start
        // once the fetch has finished.
        service.getOpcByEncryptedCard(encryptedCard, provisionInfo, instCode) { error, opaquePaymentCard ->
            try {
                // A failure while fetching the opaque payment card is reported like a provisioning failure
                if (error != null) throw error
                val tapAndPayClient = TapAndPay.getClient(activity)
                val request = PushTokenizeRequest.Builder()
                    .setDisplayName(provisionInfo.displayName)
                    .setLastDigits(provisionInfo.lastDigits)
                    .setNetwork(provisionInfo.cardNetwork.mapToTapAndPay())
                    .setTokenServiceProvider(provisionInfo.tokenServiceProvider.mapToTapAndPay())
                    .setOpaquePaymentCard(opaquePaymentCard.toByteArray())
                    .setUserAddress(provisionInfo.userAddress.mapToTapAndPlay())
                    .build()
                // The outcome of tokenization is not read here; it returns to the activity under
                // TAP_AND_PAY_REQUEST_CODE.
                tapAndPayClient.pushTokenize(activity, request, TAP_AND_PAY_REQUEST_CODE)
            } catch (throwable: Throwable) {
                // Exceptions that are already IssuerGPException are kept as they are, so the cause
                // is not mapped twice.
                val issuerException =
                    if (throwable is IssuerGPException) throwable else mapToIssuerGpError(throwable)
                IGpLog.e(TAG, issuerException.message.orEmpty(), issuerException)
                IGpLog.d(TAG, "IssuerSDK - Execute Provisioning Of Encrypted Card Result: $issuerException")
                // onErrorCallback is used only when onError is null. If both are null, the failure
                // is only logged.
                onError?.invoke(issuerException) ?: onErrorCallback?.onError(issuerException)
            }
        }
    }

    companion object {
        private const val TAP_AND_PAY_REQUEST_CODE = 12832
        val TAG = "ExecuteProvisioningOfEncryptedCardJob"
    }
}
