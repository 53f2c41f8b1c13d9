/*
 * IOException subtype whose message is always the fixed text "No Internet Connection".
 */
package com.ts.coresdk.network.exceptions

import androidx.annotation.Keep
import java.io.IOException

@Keep
class TSNoConnectivityException : IOException() {
    override val message: String?
        get() = "No Internet Connection"
}
