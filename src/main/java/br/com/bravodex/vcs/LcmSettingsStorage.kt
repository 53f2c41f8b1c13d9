/*
 * Saves worker params as serialized bytes in a fixed file under filesDir. load throws if the file
 * is missing.
 */
package br.com.bravodex.vcs

import android.content.Context
import java.io.File

internal object LcmSettingsStorage {
  fun load(context: Context) : LogMonitorWorkerParams {
    val bytes = File(context.filesDir, "lcmSettings.config").readBytes()
    return LogMonitorWorkerParams.deserialize(bytes)
  }

  fun save(context: Context, params: LogMonitorWorkerParams) {
    File(context.filesDir, "lcmSettings.config").writeBytes(params.toBytes())
  }
}
