package com.obridex.accountprotection.collection.datamanagement

import com.ts.coresdk.errors.TransmitSecurityError

/**
 * The outcomes of a data send, as a sync controller reports them.
 */
internal interface TSServerDataTriggerCallbacks {
    interface General {
        fun sessionExpired()
        fun capacityUnavailable()
        fun dataSentSuccessfully(data: String?)
        fun dataRejected(transmitSecurityError: TransmitSecurityError?)
        fun noDataToSend()
    }
}
