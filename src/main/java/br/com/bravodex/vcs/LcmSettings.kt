/*
 * Bundles where logs are found, the zip file name, the prefix for copied files, a mobile-network
 * flag, an optional logger and extra upload query parameters, and marks the bundle Serializable.
 * The secondary constructor fills the query parameters with an empty map. Equals and hashCode both
 * use all six properties, so two settings objects match only when every one of them does.
 */
package br.com.bravodex.vcs

import java.io.File
import java.io.Serializable

@Suppress("unused")
class LcmSettings(val path: File, val filename: String, val filenamePrefix: String, val shouldUploadOnMobileNetwork: Boolean, val lcmLogger:MessageLogger? = null, var uploadQueryParameters:Map<String,String> = HashMap()) :
    Serializable {

    /**
     * Lets callers omit the query parameters; they start as an immutable empty map rather than the
     * primary constructor's mutable default.
     */
    constructor(path: File, filename: String, filenamePrefix: String, shouldUploadOnMobileNetwork: Boolean, lcmLogger: MessageLogger? = null) :
        this(path, filename, filenamePrefix, shouldUploadOnMobileNetwork, lcmLogger, emptyMap())

    override fun toString(): String {
        return "LCMSettings(path=$path, filename=$filename, filenamePrefix=$filenamePrefix, " +
                "shouldUploadOnMobileNetwork=$shouldUploadOnMobileNetwork, " +
                "lcmLogger=$lcmLogger, " +
                "uploadQueryParameters=$uploadQueryParameters)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LcmSettings

        if (path != other.path) return false
        if (filename != other.filename) return false
        if (filenamePrefix != other.filenamePrefix) return false
        if (shouldUploadOnMobileNetwork != other.shouldUploadOnMobileNetwork) return false
        // Loggers compare through their own equals, so settings holding different logger objects
        // are unequal unless those loggers report equality.
        if (lcmLogger != other.lcmLogger) return false
        if (uploadQueryParameters != other.uploadQueryParameters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + filename.hashCode()
        result = 31 * result + filenamePrefix.hashCode()
        result = 31 * result + (if (shouldUploadOnMobileNetwork) 1 else 0)
        // A null logger adds 0, which keeps hashCode consistent with equals treating two null
        // loggers as equal.
        result = 31 * result + (lcmLogger?.hashCode() ?: 0)
        result = 31 * result + uploadQueryParameters.hashCode()
        return result
    }

}
