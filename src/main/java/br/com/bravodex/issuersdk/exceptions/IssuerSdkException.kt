/*
 * Exception that pairs an ISDKException code with a message and logs both as an error as soon as
 * it is constructed.
 */
package br.com.bravodex.issuersdk.exceptions

import br.com.bravodex.issuersdk.types.external.ISDKException
import br.com.bravodex.issuersdk.utils.ISDKLogger

class IssuerSdkException(val code: ISDKException, override val message: String?) : Exception() {

    init{
        ISDKLogger.error(TAG + " -> " + code, "throwing Issuer SDK error: ${message}")
    }

    companion object{
        private val TAG = "IssuerSdkException"
    }

}
