/*
 * Maps each log level onto HelperLog.hstLog's numeric code so callers need not know the codes; the
 * three-argument e uses code 4 to attach an exception, and o uses code 5 to log an object.
 */
package br.com.bravodex.issuersdk.utils

internal object ISdkLog {
    fun e(tag: String, message: String) {
        HelperLog.hstLog(3, tag, message)
    }
    fun e(tag: String, message: String, e: Exception) {
        HelperLog.hstLog(4, tag, message, e = e)
    }
    fun d(tag: String, message: String) {
        HelperLog.hstLog(2, tag, message)
    }
    fun i(tag: String, message: String) {
        HelperLog.hstLog(1, tag, message)
    }
    fun o(tag: String, message: String, obj: Any?) {
        HelperLog.hstLog(5, tag, message, obj)
    }
    fun w(tag: String, message: String) {
        HelperLog.hstLog(0, tag, message)
    }
}
