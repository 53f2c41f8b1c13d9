/*
 * Routes every log call to HelperLog.hstLog with a fixed numeric level per method, so the module's
 * code supplies only a tag, a message and an optional value or exception.
 */
package br.com.bravodex.issuergp.util

/**
 * IssuerGp Log Helper
 */
internal object IGpLog {

    fun i(tag: String, message: String) = HelperLog.hstLog(1, tag, message)
    fun d(tag: String, message: String) = HelperLog.hstLog(2, tag, message)
    fun e(tag: String, message: String) = HelperLog.hstLog(3, tag, message)
    fun w(tag: String, message: String) = HelperLog.hstLog(0, tag, message)
    fun o(tag: String, message: String, value: Any?) = HelperLog.hstLog(5, tag, message, value)
    fun e(tag: String, message: String, e: Exception) = HelperLog.hstLog(4, tag, message, ex = e)
}
