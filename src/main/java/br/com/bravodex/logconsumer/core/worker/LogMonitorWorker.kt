/*
 * Each run collects the files in the settings' directory whose names start with the configured
 * prefix, stages them, zips them into settings.filename in that directory and uploads the archive.
 * Only a successful response records the upload time. A failed response or any exception asks
 * WorkManager to retry, and a null zip result ends as success without an upload.
 */
package br.com.bravodex.logconsumer.core.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import br.com.bravodex.logconsumer.BuildConfig
import br.com.bravodex.logconsumer.core.provider.LoggerProvider
import br.com.bravodex.logconsumer.core.provider.ZipOutputStreamProvider
import br.com.bravodex.logconsumer.core.usecase.InsertOrRetrieveLcmParametersUseCase
import br.com.bravodex.logconsumer.core.usecase.PrepareFilesUseCase
import br.com.bravodex.logconsumer.core.usecase.ZipFileUseCase
import br.com.bravodex.logconsumer.data.api.ClsService
import br.com.bravodex.logconsumer.data.prefs.LastUpdatePreferences
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.Date

/**
 * Periodic work scheduled by LCM: zips the log files named by the stored settings and uploads
 * the archive through ClsService.
 */
class LogMonitorWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val logger = LoggerProvider.provideLcmLogger()
        return try {
            val settings = InsertOrRetrieveLcmParametersUseCase().retrieveSettings(applicationContext)
            // listFiles returns null when the path is not a readable directory. That case becomes
            // an empty list.
            val logFiles = File(settings.path).listFiles { file ->
                file.isFile && file.name.startsWith(settings.filesPrefix)
            }?.toList() ?: emptyList()
            val prepared = PrepareFilesUseCase()(id.toString(), logFiles)
            // Every file is read whole into memory before zipping.
            val entries = prepared.map { ZipFileUseCase.Entry(it.name, it.readBytes()) }
            val zipFile = ZipFileUseCase(ZipOutputStreamProvider(), logger)(entries, File(settings.path, settings.filename))
            // The staging directory is removed only after zipping succeeds, so an exception
            // earlier leaves it in place.
            prepared.firstOrNull()?.parentFile?.deleteRecursively()
            if (zipFile == null) return Result.success()

            val part = MultipartBody.Part.createFormData(
                "file", zipFile.name, zipFile.asRequestBody("application/zip".toMediaTypeOrNull())
            )
            // execute() blocks, which suits doWork's background thread. A network error throws
            // into the catch and leads to a retry.
            val response = createService().upload(part).execute()
            // The archive is deleted whatever the response, so a retry builds it again from the
            // log files.
            zipFile.delete()
            if (response.isSuccessful) {
                LastUpdatePreferences(
                    applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                ).setLastUpdate(Date())
                logger?.d(TAG, "Upload finished: ${response.body()?.message}")
                Result.success()
            } else {
                logger?.d(TAG, "Upload failed: ${response.code()}")
                Result.retry()
            }
        } catch (exception: Exception) {
            logger?.e(TAG, "Log upload failed", exception)
            Result.retry()
        }
    }

    /**
     * When set, the lcm.base.url system property overrides the built-in base URL.
     */
    private fun createService(): ClsService =
        Retrofit.Builder()
            .baseUrl(System.getProperty("lcm.base.url") ?: BuildConfig.LCM_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ClsService::class.java)

    companion object {
        private const val TAG = "LogMonitorWorker"
        private const val PREFERENCES = "lcm_preferences"
    }
}
