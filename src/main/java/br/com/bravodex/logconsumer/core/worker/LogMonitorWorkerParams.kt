/*
 * Packs the path, filename and prefix into bytes with Java object serialization and rebuilds them,
 * so bytes from serializeObject can be passed back into fromByteArray.
 */
package br.com.bravodex.logconsumer.core.worker

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

data class LogMonitorWorkerParams(
    val path: String,
    val filename: String,
    val filesPrefix: String
) : Serializable {

    fun serializeObject(): ByteArray {
        ByteArrayOutputStream().let {
            ObjectOutputStream(it).run {
                writeObject(this@LogMonitorWorkerParams)
                // Flushing before toByteArray pushes buffered object data into the byte stream, so
                // the returned array holds the whole object.
                flush()
            }

            return it.toByteArray()
        }
    }

    companion object {

        @JvmStatic
        fun fromByteArray(byteArray: ByteArray): LogMonitorWorkerParams {
            // A null result throws NullPointerException, and an object of another type throws
            // ClassCastException.
            return getByteInput(byteArray)!! as LogMonitorWorkerParams
        }

        private fun getByteInput(byteArray: ByteArray): Any? {
            ByteArrayInputStream(byteArray).run {
                return ObjectInputStream(this).run {
                    readObject()
                }
            }
        }
    }
}
