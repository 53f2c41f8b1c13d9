/*
 * Saves worker parameters as serialized bytes in the app's private files directory and reads them
 * back. Both methods must use the same file name.
 */
package br.com.bravodex.logconsumer.core.usecase

import android.content.Context
import br.com.bravodex.logconsumer.core.worker.LogMonitorWorkerParams
import java.io.File

class InsertOrRetrieveLcmParametersUseCase {
    fun insertSettings(
        context: Context,
        lcmSettings: LogMonitorWorkerParams,
    ) {
        val configFile = File(context.filesDir, "lcmSettings.config")
        configFile.writeBytes(lcmSettings.serializeObject())
    }

    fun retrieveSettings(context: Context): LogMonitorWorkerParams {
        val configFile = File(context.filesDir, "lcmSettings.config")
        // readBytes throws if the file is absent, for example when insertSettings never ran.
        val bytes = configFile.readBytes()

        return LogMonitorWorkerParams.fromByteArray(bytes)
    }
}
