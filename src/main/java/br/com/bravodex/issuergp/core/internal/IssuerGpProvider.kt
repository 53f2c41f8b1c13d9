/*
 * Process-wide holder for the first IssuerGpInstance registered; isInitialized reports whether one
 * has been stored, and nothing here clears it.
 */
package br.com.bravodex.issuergp.core.internal

import android.annotation.SuppressLint
import br.com.bravodex.issuergp.util.HelperLog
import br.com.bravodex.issuergp.util.IGpLog

internal object IssuerGpProvider {

    private val TAG = IssuerGpProvider::class.java.name

    fun isInitialized() = instance != null

    @SuppressLint("StaticFieldLeak")
    private var instance: IssuerGpInstance? = null

    fun initializeIssuerGp(instance: IssuerGpInstance) {
        // Only the first instance is kept, yet the logger is re-initialized on every call with the
        // instance just passed in.
        if (this.instance == null) {
            this.instance = instance
        }
        HelperLog.initializeLogger(instance)
        IGpLog.d(TAG, "Initialized IssuerGP version: 1.0.3")
    }

}
