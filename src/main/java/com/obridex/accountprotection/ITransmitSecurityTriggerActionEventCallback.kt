package com.obridex.accountprotection

import androidx.annotation.Keep

import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError

@Keep
interface ITransmitSecurityTriggerActionEventCallback {
    /**
     * On response callback for trigger action
     * @param triggerActionEventResponse response object from TriggerActionEvent
     */
    fun onResponse(triggerActionEventResponse: TransmitSecurityTriggerActionResponse)

    /**
     * In case of an error this method will be called with the specific error and error details
     *
     * @param error exception of type TransmitSecurityAccountProtectionError
     */
    fun onFailed(error: TransmitSecurityAccountProtectionError)
}
