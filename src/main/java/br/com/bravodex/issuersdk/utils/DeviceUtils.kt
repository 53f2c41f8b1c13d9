/*
 * Reports connectivity through the deprecated NetworkInfo API.
 */
package br.com.bravodex.issuersdk.utils

import android.content.Context
import android.net.ConnectivityManager

internal object DeviceUtils {

    // True when the device has an active, connected network
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        // as? yields null instead of throwing when the service is absent or of another type. That
        // null, like a missing active network, gives false.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}
