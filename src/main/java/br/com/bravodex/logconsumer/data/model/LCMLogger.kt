/*
 * Error and debug logging contract, Serializable like the LCMSettings that can hold one.
 */
package br.com.bravodex.logconsumer.data.model

import java.io.Serializable

interface LCMLogger: Serializable {
    fun e(tag: String, message: String, throwable: Exception?=null)
    fun d(tag: String, message: String)
}
