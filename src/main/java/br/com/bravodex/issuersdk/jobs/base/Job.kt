/*
 * Base for SDK jobs whose constructor refuses to build the job unless IssuerProvider holds a
 * context and the device reports a network; subclasses put their work in execute.
 */
package br.com.bravodex.issuersdk.jobs.base

import br.com.bravodex.issuersdk.exceptions.IssuerSdkException
import br.com.bravodex.issuersdk.providers.IssuerProvider
import br.com.bravodex.issuersdk.types.external.ISDKException
import br.com.bravodex.issuersdk.utils.DeviceUtils

abstract class Job {

    init {
        preValidations()
    }

    fun preValidations(){
        // A missing context throws APPLICATION_NOT_INITIALIZED; a context without network throws
        // NO_CONNECTION_AVAILABLE.
        IssuerProvider.context?.let { context ->
            if (!DeviceUtils.isNetworkAvailable(context)) {
                val exception = ISDKException.NO_CONNECTION_AVAILABLE
                throw IssuerSdkException(exception, exception.message)
            }
        } ?: run {
            val exception = ISDKException.APPLICATION_NOT_INITIALIZED
            throw IssuerSdkException(exception, exception.message)
        }
    }

    abstract fun execute(): Any
}
