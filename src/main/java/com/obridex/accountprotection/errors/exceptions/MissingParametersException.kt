package com.obridex.accountprotection.errors.exceptions

/**
 * Exception listing the parameters that are missing.
 */
internal class MissingParametersException(missingParams: ArrayList<*>) : Exception() {

    /**
     * Exposed as a plain field to Java callers, without a getter.
     */
    @JvmField
    val missingParams: List<*> = missingParams

    override fun toString() = "The following parameters are missing: $missingParams"
}
