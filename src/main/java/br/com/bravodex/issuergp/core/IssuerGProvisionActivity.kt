/*
 * Base activity that subclasses extend to receive a parsed ProvisioningResult through
 * onProvisionResult whenever a result arrives for IssuerGP.REQUEST_PUSH_TOKENIZE.
 */
package br.com.bravodex.issuergp.core

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import br.com.bravodex.issuergp.data.model.ProvisioningResult

abstract class IssuerGProvisionActivity : AppCompatActivity() {
    abstract fun onProvisionResult(result: ProvisioningResult)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are passed only to super.
        if (requestCode == IssuerGP.REQUEST_PUSH_TOKENIZE)
            onProvisionResult(IssuerGPUtil.retrieveProvisioningResult(resultCode, data))
    }
}
