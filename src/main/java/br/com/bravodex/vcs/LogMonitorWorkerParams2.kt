/*
 * Holds the log directory, file name and prefix, and turns them into a Java-serialized byte array
 * and back.
 */
package br.com.bravodex.vcs

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

internal data class LogMonitorWorkerParams(
  val path: String,
  val filename: String,
  val filesPrefix: String,
): Serializable {

  fun toBytes() : ByteArray {
    val fileOutputStream = ByteArrayOutputStream()
    val objectOutputStream = ObjectOutputStream(fileOutputStream)
    objectOutputStream.writeObject(this)
    // Flushing pushes buffered object data into the byte stream before toByteArray reads it.
    objectOutputStream.flush()
    val bytes = fileOutputStream.toByteArray()
    return bytes
  }

  companion object {
    @JvmStatic
    fun deserialize(bytes: ByteArray) : LogMonitorWorkerParams {
      val reader = ByteArrayInputStream(bytes)
      val inputStream = ObjectInputStream(reader)
      // The cast throws ClassCastException if the bytes hold some other serialized type.
      val storable = inputStream.readObject() as LogMonitorWorkerParams
      return storable
    }
  }
}
