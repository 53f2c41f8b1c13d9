package com.obridex.accountprotection

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import androidx.annotation.Keep

import com.obridex.accountprotection.api.ActionEventOptions
import com.obridex.accountprotection.api.ClassNames
import com.obridex.accountprotection.api.TransactionData
import com.obridex.accountprotection.api.UserApiController
import com.obridex.accountprotection.collection.configuration.RiskConfigManager
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.errors.exceptions.MissingParametersException
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.ISessionTokenCallback
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.TSLog
import com.ts.coresdk.errors.TransmitSecurityError

/**
 * This class is for the Transmit Security Account Protection SDK
 */
@Keep
object TSAccountProtection {
    /**
     * Guards initRiskID only; the public calls read controller without taking this lock.
     */
    private val lock: Any = Any()
    /**
     * Null until the first initRiskID. While null, setUserID, clearUser and getSessionToken do
     * nothing, and triggerAction reports failure.
     */
    private var controller: UserApiController? = null

    /**
     *  Flag indicates whether interaction collection is disabled.
     */
    private var interactionCollectorDisabled = false

    /**
     * Initializes the Transmit Security Account Protection SDK
     *
     * @param context The context of the application
     * @param clientID The id of the client
     */
    @Deprecated("The API has been changed to 'initialize(context, baseURL, clientID)'")
    @JvmStatic
    fun init(context: Context, clientID: String) = initialize(context, clientID)

    /**
     * Sets the base url to use for the API requests
     *
     * @param context The context of the application
     * @param baseURL The base url to be used for the API requests
     * @param clientID The id of the client
     */
    @Deprecated("The API has been changed to 'initialize(context, baseURL, clientID)'")
    @JvmStatic
    fun init(context: Context, baseURL: String, clientID: String) = initialize(context, baseURL, clientID)

    /**
     * Sets the base url to use for the API requests
     *
     * @param context   The context of the application
     * @param baseURL   The base url to be used for the API requests
     * @param clientID  The id of the client
     * @param userID    The id of the event's user
     */
    @Deprecated("The API has been changed to 'initialize(context, baseURL, clientID, userID)'")
    @JvmStatic
    fun init(context: Context, baseURL: String, clientID: String, userID: String? = null) = initialize(context, baseURL, clientID, userID)

    /**
     * Initializes the SDK with the given client id
     *
     * @param context  The context of the application
     * @param clientID The id of the client
     */
    @JvmStatic
    fun initialize(context: Context, clientID: String) {
        // No base URL is given, so null is passed on to the controller.
        initRiskID(context, null, clientID, null)
    }

    /**
     * Sets the base url to use for the API requests
     *
     * @param context   The context of the application
     * @param baseURL   The base url to be used for the API requests
     * @param clientID  The id of the client
     */
    @JvmStatic
    fun initialize(context: Context, baseURL: String, clientID: String) {
        initRiskID(context, baseURL, clientID, null)
    }

    /**
     * Sets the base url to use for the API requests
     *
     * @param context   The context of the application
     * @param baseURL   The base url to be used for the API requests
     * @param clientID  The id of the client
     * @param userID    The id of the event's user
     */
    @JvmStatic
    fun initialize(context: Context, baseURL: String, clientID: String, userID: String? = null) {
        initRiskID(context, baseURL, clientID, userID)
    }

     /**
      * Sets the logging state
      *
      * @param isEnabled flag that indicates if logs are enabled
     */
    @JvmStatic
    fun setLoggingEnabled(isEnabled: Boolean) {
        TSLog.setLoggingEnabled(isEnabled)
    }

    /**
     * Updates user tag
     *
     *  @param userID   The id of the event's user
     */
    @JvmStatic
    fun setUserID(userID: String) {

        // Before initialization the user id is dropped, not kept for later.
        controller?.let { controller ->
            val context = controller.appContext
            TSLog.d(context, TSModuleInfoRiskIDImp, "Set user id controller user api")
            // Only the third argument carries the user id; the other two stay null.
            controller.saveDetails(null, null, userID)
        }
    }

    @JvmStatic
    fun clearUser() {
        controller?.let { controller ->
            val context = controller.appContext
            TSLog.d(context, TSModuleInfoRiskIDImp, "Set user id controller user api")
            // All three values are null, so the stored user id is cleared.
            controller.saveDetails(null, null, null)
        }
    }

    /**
     * Disable interaction collection.
     */
    @JvmStatic
    fun disableInteractionCollector() {
        // Read only when the controller is first created, so this works only if called before the
        // first initialization.
        interactionCollectorDisabled = true
    }

    @JvmStatic
    fun getSessionToken(callback: ISessionTokenCallback) {
        // Before initialization the callback is never invoked.
        controller?.let { controller ->
            val context = controller.appContext
            TSLog.d(context, TSModuleInfoRiskIDImp, "Session token controller")
            TSRuntimeParamsManager.getSessionToken(context, callback)
        }
    }

    /**
     * Initialize RiskID SDK.
     *
     * @param context The context of the application.
     * @param baseUrl The base url to be used for the API requests.
     * @param clientId The id of the client.
     */
    private fun initRiskID(context: Context, baseUrl: String?, clientId: String?, userId: String? = null) {
        synchronized(lock) {
            // Frame 4 is taken as the class that called into this object. If that frame is still
            // TSAccountProtection, for example a deprecated init forwarding to initialize, one
            // frame further up is used.
            val name = Thread.currentThread().stackTrace[4].className
            val canonical : String? = TSAccountProtection::class.java.canonicalName
            val callerClassName = if (canonical.equals(name, ignoreCase = false)) {
            Thread.currentThread().stackTrace[5].className
            } else name
            // Only the first call builds the controller. Later calls keep its context, URL, client
            // id and user id; they only record the caller and refresh config state.
            if (controller == null) {
                controller = UserApiController(context)
                controller!!.initialize(callerClassName, baseUrl, clientId, userId, interactionCollectorDisabled)
                TSLog.d(context, TSModuleInfoRiskIDImp, "Account Protection SDK 2.1.13 was successfully initialized")

                Log.d("RiskId","---------------------------------------------------------------------------------------------------------------------")
                Log.d("RiskId","******************************* Account Protection SDK 2.1.13 was successfully initialized *******************************")
                Log.d("RiskId","---------------------------------------------------------------------------------------------------------------------")

            } else {
                ClassNames.seenNames.add(ClassNames.firstSegments(callerClassName))

                // isSDKEnabled is read before and after clearing retryPending. Listeners are
                // notified only if the result changed.
                val configManager = RiskConfigManager.instanceProvider.getInstance(controller!!.appContext)
                val oldEnabledValue = configManager.isSdkEnabled()
                configManager.retryPending = false

                val newEnabledValue = configManager.isSdkEnabled()
                if (newEnabledValue != oldEnabledValue) {
                    configManager.broadcastChanges(arrayListOf(RiskConfigManager.ChangeType.SDKEnabled))
                }
            }
        }
    }

    /**
     * Initializes the SDK with the client id and base url taken from the string resources
     *
     * @param context The application context to use for package resource names search
     */
    @JvmStatic
    @Throws(MissingParametersException::class )
    fun initializeSDK(context: Context) {
        // Every missing name is gathered first, so one exception lists both.
        val errorsParameters = ArrayList<String>()

        var clientId: String? = null
        // getIdentifier returns 0 for an unknown resource, and getString(0) throws; the catch
        // leaves the value null.
        try {
            @SuppressLint("DiscouragedApi")
            val clientIdResourceID = context.resources.getIdentifier(
                "transmit_security_client_id",
                "string",
                context.packageName
            )
            clientId = context.getString(clientIdResourceID)
        } catch (_: Throwable) {}

        // An empty string counts as missing, the same as an absent resource.
        if (clientId.isNullOrEmpty()) {
            errorsParameters.add("transmit_security_client_id")
        }

        var url: String? = null
        try {
            @SuppressLint("DiscouragedApi")
            val urlResourceID = context.resources.getIdentifier(
                "transmit_security_base_url",
                "string",
                context.packageName
            )
            url = context.getString(urlResourceID)
        } catch (_: Throwable) {}

        if (url.isNullOrEmpty()) {
            errorsParameters.add("transmit_security_base_url")
        }

        if (errorsParameters.isNotEmpty()) {
            // Thrown before any initialization, so SDK state stays untouched.
            throw MissingParametersException(errorsParameters)
        }

        // clientId is non-empty here, because a missing one would have thrown above.
        TSAccountProtection
            .initRiskID(context, url, clientId!!)
    }

    /**
     * Triggers an action event for determining risk score of user.
     *
     * @param actionType                            The action type for the event
     * @param triggerActionEventCallback  ITransmitSecurityTriggerActionEventCallback interface implementation which will receive
     * the response or error through its methods
     */
    @JvmStatic
    fun triggerAction(actionType: String, triggerActionEventCallback: ITransmitSecurityTriggerActionEventCallback?) {
        // If not initialized, the error goes to the callback; with a null callback the call does
        // nothing.
        if (controller != null) {
            controller!!.triggerActionEvent(actionType, null, null, triggerActionEventCallback)
        } else {
            triggerActionEventCallback?.onFailed(TransmitSecurityAccountProtectionError.InternalError(
                TransmitSecurityError.InternalError("%s IS NOT INITIALIZED".format("TSAccountProtection")))
            )
        }
    }

    /**
     * Triggers an action event for determining risk score of user.
     *
     * @param actionType                            The action type for the event
     * @param option                      ActionEventOptions object representing the action event options
     *                                              (e.g. username, user account tags)
     * @param transactionData                       TransactionData object representing the transaction data
     * @param triggerActionEventCallback  ITransmitSecurityTriggerActionEventCallback interface implementation which will receive
     *                                              the response or error through its methods
     */
    @JvmStatic
    fun triggerAction(actionType: String, option: ActionEventOptions?,
                      transactionData: TransactionData?, triggerActionEventCallback: ITransmitSecurityTriggerActionEventCallback?) {
        // Same rule as the shorter overload: uninitialized calls fail through the callback only.
        if (controller != null) {
            controller!!.triggerActionEvent(actionType, option, transactionData, triggerActionEventCallback)
        } else {
            triggerActionEventCallback?.onFailed(TransmitSecurityAccountProtectionError.InternalError(
                TransmitSecurityError.InternalError("%s IS NOT INITIALIZED".format("TSAccountProtection")))
            )
        }
    }
}
