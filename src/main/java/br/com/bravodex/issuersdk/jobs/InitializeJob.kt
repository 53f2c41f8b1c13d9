/*
 * Initializes the SDK's logger, IssuerProvider and IssuerGP in that order, but only when given an
 * Application context; any other Context makes execute throw.
 */
package br.com.bravodex.issuersdk.jobs

import android.app.Application
import android.content.Context
import br.com.bravodex.issuergp.core.IssuerGP
import br.com.bravodex.issuersdk.exceptions.IssuerSdkException
import br.com.bravodex.issuersdk.providers.IssuerProvider
import br.com.bravodex.issuersdk.types.external.ISDKException
import br.com.bravodex.issuersdk.utils.HelperLog

class InitializeJob(private val appContext: Context,
                    private val institutionCode: String
) {
  fun execute() {
    if (appContext is Application) {
      HelperLog.initializeLogger(appContext)
      IssuerProvider.initialize(appContext, institutionCode)
      IssuerGP.init(appContext)
    } else {
      // Rejects non-Application contexts with APPLICATION_NOT_INITIALIZED, thrown as an
      // IssuerSdkException carrying that value's message.
      val e = ISDKException.APPLICATION_NOT_INITIALIZED
      throw IssuerSdkException(e, e.message)
    }
  }
  companion object {
    private const val TAG = "InitializeJob"
  }
}
