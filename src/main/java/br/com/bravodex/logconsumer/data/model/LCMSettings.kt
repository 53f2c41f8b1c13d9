/*
 * Serializable settings: a File location, file naming, whether uploads may use mobile networks,
 * and an optional logger.
 */
package br.com.bravodex.logconsumer.data.model

import java.io.File
import java.io.Serializable

data class LCMSettings(
    val path: File,
    val filename: String,
    val filenamePrefix: String,
    val shouldUploadOnMobileNetwork: Boolean,
    val lcmLogger: LCMLogger? = null
): Serializable
