/*
 * Facade that runs each SDK operation by building the matching job and passing the caller's
 * arguments and callbacks through. init wraps an application-level Context in an IssuerGpInstance
 * and registers it with IssuerGpProvider. containsToken, getTokens and both provisioning calls
 * attach an SdkInitializerValidator, so they depend on init running first; the first two use
 * addValidatorAndExec, the provisioning calls use addValidator then valid.
 */
package br.com.bravodex.issuergp.core.internal

import android.app.Activity
import br.com.bravodex.issuergp.data.model.Callback
import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.model.GooglePayToken
import br.com.bravodex.issuergp.data.model.OnErrorCallback
import br.com.bravodex.issuergp.data.model.ProvisionInfo
import br.com.bravodex.issuergp.data.model.TokenServiceProvider
import br.com.bravodex.issuergp.jobs.ContainsTokenJob
import br.com.bravodex.issuergp.jobs.ExecuteProvisioningJob
import br.com.bravodex.issuergp.jobs.ExecuteProvisioningOfEncryptedCardJob
import br.com.bravodex.issuergp.jobs.GetTokensJob
import br.com.bravodex.issuergp.jobs.IsAvailableJob
import br.com.bravodex.issuergp.validators.SdkInitializerValidator
import android.app.Application
import android.content.Context

internal class IssuerGPInternal {

    fun init(context: Context) {
        // The takeIf/let chain yields the context itself only when it is an Application, otherwise
        // its applicationContext, so an Activity passed here is never what gets stored in the
        // process-wide provider.
        val application = (context is Application).takeIf { it }?.let { context } ?: context.applicationContext
        IssuerGpInstance(application).also { instance ->
            IssuerGpProvider.initializeIssuerGp(instance = instance)
        }
    }

    /**
     * Runs IsAvailableJob with no SdkInitializerValidator attached and returns whatever its
     * execute returns.
     */
    fun isAvailable() =
        IsAvailableJob().execute()

    fun containsToken(
        context: Context,
        cardId: String,
        network: CardNetwork,
        provider: TokenServiceProvider,
        callback: Callback<Boolean>
    ) {
        // cardId reaches the job under the name panLast4; the answer comes back through callback,
        // not as a return value.
        ContainsTokenJob(
            context = context,
            panLast4 = cardId,
            cardNetwork = network,
            tokenServiceProvider = provider,
            onResult = callback
        ).addValidatorAndExec(SdkInitializerValidator())
            .execute()
    }

    fun executeProvisioning(
        activity: Activity,
        cardId: String,
        userId: String,
        provisionInfo: ProvisionInfo,
        error: OnErrorCallback? = null,
        onFailure: ((Throwable) -> Unit)? = null
    ) {
        // userId is passed as pushReceiptId and cardId as instCode; error and onFailure default to
        // null and are forwarded as given.
        ExecuteProvisioningJob(
            activity = activity,
            pushReceiptId = userId,
            provisionInfo = provisionInfo,
            instCode = cardId,
            onErrorCallback = error,
            onError = onFailure,
        )
            .addValidator(SdkInitializerValidator())
            .valid()
            .execute()
    }

    fun executeProvisioningOfEncryptedCard(
        activity: Activity,
        cardId: String,
        userId: String,
        provisionInfo: ProvisionInfo,
        error: OnErrorCallback? = null,
        onFailure: ((Throwable) -> Unit)? = null
    ) {
        // Same shape as executeProvisioning, except userId is passed as encryptedCard instead of
        // pushReceiptId.
        ExecuteProvisioningOfEncryptedCardJob(
            activity = activity,
            encryptedCard = userId,
            provisionInfo = provisionInfo,
            instCode = cardId,
            onErrorCallback = error,
            onError = onFailure,
        )
            .addValidator(SdkInitializerValidator())
            .valid()
            .execute()
    }

    /**
     * The token list arrives through callback; nothing is returned here.
     */
    fun getTokens(context: Context, callback: Callback<List<GooglePayToken>>) {
        GetTokensJob(
            context = context,
            onResult = callback
        ).addValidatorAndExec(SdkInitializerValidator())
            .execute()
    }

}
