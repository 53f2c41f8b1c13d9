/*
 * Guards SDK use by checking the provider's initialization flag. When the flag is false, it logs
 * the status at debug level and throws an IssuerGPException carrying MESSAGE_ERROR.
 */
package br.com.bravodex.issuergp.validators

import br.com.bravodex.issuergp.core.internal.IssuerGpProvider
import br.com.bravodex.issuergp.exception.IssuerGPException
import br.com.bravodex.issuergp.util.IGpLog

/**
 * SDK initialization validator
 *
 * @param provider an instance of [IssuerGpProvider] which contains the initialization status
 */
internal class SdkInitializerValidator(private val provider: IssuerGpProvider = IssuerGpProvider) : ValidatorIssuerGp() {

	/**
	 * Returns nothing on success, so callers learn of a failure only through the exception.
	 */
	override fun valid() {
		if (!provider.isInitialized()) {
			IGpLog.d(TAG, "IssuerSDK - Sdk Initialized Status: ${provider.isInitialized()}")
			throw IssuerGPException(MESSAGE_ERROR)
		}
	}

	companion object {
		const val MESSAGE_ERROR = "Module IssuerGp was not initialized! Please call IssuerGp.init(context)"
		private const val TAG = "SdkInitializerValidator"
	}
}
