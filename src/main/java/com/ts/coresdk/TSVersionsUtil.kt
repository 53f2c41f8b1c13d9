/*
 * Builds "versionName - X" from the app's PackageInfo. It returns an empty string if the lookup
 * fails.
 */
package com.ts.coresdk

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.annotation.Keep

@Keep
object TSVersionsUtil {

    fun getAppVersion(pContext: Context): String {
        var appVersion = ""
        try {
            val pInfo = pContext.packageManager.getPackageInfo(pContext.packageName, PackageManager.GET_ACTIVITIES)
            // Above API 28, X is longVersionCode. Otherwise X is the device SDK level.
            appVersion = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
                "${pInfo.versionName} - ${pInfo.longVersionCode}"
            else
                "${pInfo.versionName} - ${Build.VERSION.SDK_INT}"
        } catch (t: Throwable) {
            // Silencioso
        }
        return appVersion
    }
}
