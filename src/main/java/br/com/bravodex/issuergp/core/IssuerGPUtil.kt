/*
 * Turns the result code and Intent from the push-tokenize flow into a ProvisioningResult, which is
 * successful only when data is non-null and resultCode equals Activity.RESULT_OK.
 */
package br.com.bravodex.issuergp.core

import android.app.Activity
import android.content.Intent
import br.com.bravodex.issuergp.data.model.ProvisioningResult

object IssuerGPUtil {

    fun retrieveProvisioningResult(resultCode: Int, data: Intent?): ProvisioningResult {
        return if (data != null){
            if (Activity.RESULT_OK == resultCode){
                // getStringExtra returns null when the key is absent, so a successful result can
                // still carry a null tokenId.
                val panId = data.getStringExtra("extra_issuer_token_id")
                return ProvisioningResult(
                    wasSuccessful = true,
                    tokenId = panId
                )
            }else {
                return ProvisioningResult(
                    wasSuccessful = false
                )
            }
        }else {
            return ProvisioningResult(
                wasSuccessful = false
            )
        }
    }
}
