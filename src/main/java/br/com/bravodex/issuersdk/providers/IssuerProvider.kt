package br.com.bravodex.issuersdk.providers

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import br.com.bravodex.issuersdk.utils.ISdkLog

/**
 * [IssuerProvider] holds the [Context] and institution code of the project.
 */
@SuppressLint("StaticFieldLeak")
internal object IssuerProvider {

    private val TAG = IssuerProvider::class.java.name

    /**
     * Volatile lets jobs built on other threads see the context set at startup.
     */
    @Volatile
    var context: Context? = null
        private set

    @Volatile
    private var instCode: String? = null

    /**
     * Synchronized keeps concurrent initialize calls from interleaving their two writes.
     */
    @Synchronized
    fun initialize(context: Application, instCode: String) {
        this.context = context
        this.instCode = instCode
        ISdkLog.d(TAG, "Initialized IssuerSDK version: 1.0.6")
    }

    /**
     * Remove the [Context] current saved in the Provider.
     */
    internal fun resetContext() {
        context = null
    }
}
