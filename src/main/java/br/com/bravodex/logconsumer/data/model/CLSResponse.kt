/*
 * Holds the message field of an upload reply, which may be null.
 */
package br.com.bravodex.logconsumer.data.model

data class CLSResponse(
        val message: String?
)
