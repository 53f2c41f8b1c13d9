/*
 * Holds one process-wide logger. It is null until attachLogger runs, and each attach replaces the
 * last one.
 */
package br.com.bravodex.vcs

object LoggerRegistry {
    var logger: MessageLogger? = null
        private set

    fun attachLogger(logger: MessageLogger) {
        this.logger = logger
    }
}
