/*
 * Holds one process-wide logger; attaching replaces the previous one, and callers get null until
 * one is attached.
 */
package br.com.bravodex.logconsumer.core.provider

import br.com.bravodex.logconsumer.data.model.LCMLogger

object LoggerProvider {
    private var lcmLogger: LCMLogger? = null

    fun attachLcmLogger(lcmLogger: LCMLogger) {
        this.lcmLogger = lcmLogger
    }

    fun provideLcmLogger() = lcmLogger
}
