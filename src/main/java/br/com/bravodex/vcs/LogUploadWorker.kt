/*
 * Uploads the app's log files as one zip, but only when a shared flag says a log error happened
 * and some file changed since the last successful upload. doWork reads the configured path, copies
 * the eligible files into a temp folder with a prefix, zips those copies next to the logs, and
 * posts the zip as a multipart request. A successful upload stores the time, clears the flag and
 * deletes the zip and the temp folder. Failed uploads and exceptions ask WorkManager to retry
 * until the attempt count reaches MAX_RETRIES, then report failure.
 */
package br.com.bravodex.vcs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LogUploadWorker internal constructor(
    private val context: Context,
    private val zipper: LogZipper,
    private val uploadService: LogUploadService,
    private val timestampStore: UpdateTimestampStore,
    private val settingsStorage: LcmSettingsStorage,
    private val tempFileCopier: TempFileCopier,
    parameters: WorkerParameters
) : Worker(context, parameters) {

    /**
     * Incremented on each retry and reset on success or final failure; the retry decisions
     * themselves read WorkManager's runAttemptCount.
     */
    private var retryCount = 0

    /**
     * Builds the default collaborators; the timestamp store reads the private shared preferences
     * file "prefs".
     */
    internal constructor(context: Context, parameters: WorkerParameters) : this(
        context,
        LogZipper(ReservedHolder(), LoggerRegistry.logger),
        createUploadService(),
        UpdateTimestampStore(context.getSharedPreferences("prefs", Context.MODE_PRIVATE)),
        LcmSettingsStorage,
        TempFileCopier,
        parameters
    )

    /**
     * A directory is returned as is, a file gives its parent, so a path of "/logs/app.log" puts
     * the zip in "/logs".
     */
    private fun File.directory(): File = takeIf { isDirectory } ?: parentFile

    /**
     * Not recursive: only a directory's direct non-directory children are listed. A missing path
     * is not isFile and listFiles returns null, so it yields an empty list.
     */
    private fun File.files(): List<File> = when {
        isFile -> listOf(this)
        else -> listFiles()?.filter { it.isDirectory.not() } ?: emptyList()
    }

    private fun queryParams() = ExtraParams.snapshot()

    override fun doWork(): Result {
        val logger = LoggerRegistry.logger
        if (!SharedFlag.isFlag()) {
            logger?.message(
                TAG,
                "Skipping LCM Worker - Reason: No Log Error Found"
            )
            return Result.success()
        }
        val settings = LcmSettingsStorage.load(context)
        logger?.message(TAG, "Initializing Worker")
        try {
            val target = File(settings.path)
            logger?.message(TAG, "Starting LCM verification & Obtaining files for verification")
            val files: List<File> = target.files()
            // With no stored time every run uploads. With a last upload at 10:00, a file modified
            // at 10:05 lets the upload go ahead.
            timestampStore.lastUpdate()?.also { lastUpdate ->
                val hasFile = files.any { it.lastModified() > lastUpdate.time }
                if (hasFile.not()) {
                    logger?.message(TAG, "Logs are updated!")
                    retryCount = 0
                    return Result.success()
                }
            }
            logger?.message(TAG, "Applying prefix and sending to tempFolder")
            // The zip is written into the same folder under settings.filename, so that name is
            // skipped to keep an earlier zip out of the new one.
            val prefixedFiles: List<File> = TempFileCopier.copyToTemp(
                settings.filesPrefix, files.filter {
                    it.name != settings.filename
                }
            )

            logger?.message(TAG, "Zipping log files")
            // Each copy is read fully into memory before zipping.
            val entries: List<LogZipper.Entry> = prefixedFiles.map { tempFile ->
                LogZipper.Entry(tempFile.name, tempFile.readBytes())
            }
            val zipFile = zipper.zip(entries, File(target.directory(), settings.filename))

            if (zipFile == null) {
                logger?.message(TAG, "Zipping log files failed")
                // This retry returns before the MAX_RETRIES check, so zip failures never end in
                // failure.
                return Result.Retry()
            }

            logger?.message(TAG, "Creating multipartBody")
            val body = MultipartBody.Part.createFormData(
                settings.filename, settings.filename, zipFile.asRequestBody("application/zip".toMediaType())
            )
            logger?.message(TAG, "Uploading file, query params: ${queryParams()}")
            // execute blocks, which a Worker allows because doWork runs off the main thread.
            val response = uploadService.uploadLog(body, queryParams()).execute()
            if (response.isSuccessful) {
                logger?.message(
                    TAG,
                    "CLS Server response - ${(response.body() as CLSResponse2?)?.message}"
                )
                // Storing the time and clearing the flag makes later runs skip until the flag is
                // set again and a file changes.
                timestampStore.setLastUpdate(Date())
                retryCount = 0
                SharedFlag.setFlag(false)

                logger?.message(TAG, "Cleaning up temp zip file")
                zipFile.delete()
                logger?.message(TAG, "Cleaning up temp folder files")
                // The temp folder is taken to be the parent of the first copy, and deleting it
                // removes every copy; with no copies nothing is deleted.
                prefixedFiles.firstOrNull()?.also {
                    val tempPath = it.parentFile
                    tempPath?.deleteRecursively()
                }

                logger?.message(TAG, "Successfully uploaded log files")
                return Result.success()
            } else {
                logger?.error(
                    TAG,
                    "ClsService failed with status ${response.code()} - ${response.errorBody()?.string()}",
                    null
                )
                // runAttemptCount starts at 0, so attempts 0, 1 and 2 retry and attempt 3 fails,
                // giving at most four runs.
                if (runAttemptCount < MAX_RETRIES) {
                    retryCount++
                    return Result.Retry()
                } else {
                    retryCount = 0
                    return Result.Failure()
                }
            }
        } catch (e: Exception) {
            // Exceptions anywhere in the flow, including I/O and network errors from execute,
            // follow the same retry limit as an unsuccessful response.
            logger?.error(TAG, "Unexpected Exception - ${e.message}", e)
            if (runAttemptCount < MAX_RETRIES) {
                retryCount++
                return Result.Retry()
            } else {
                retryCount = 0
                return Result.Failure()
            }
        }
    }

    companion object {

        private const val TAG = "LogMonitorWorker"
        private const val MAX_RETRIES = 3

        private fun createUploadService() = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().apply {
                // Each of the connect, write and read timeouts is 120 seconds, leaving room for
                // large zip uploads.
                connectTimeout(120, TimeUnit.SECONDS)
                writeTimeout(120, TimeUnit.SECONDS)
                readTimeout(120, TimeUnit.SECONDS)
                // HTTP log lines are discarded
                addInterceptor(HttpLoggingInterceptor { }.apply {
                    // HEADERS level covers request and response lines and headers, not bodies.
                    level = HttpLoggingInterceptor.Level.HEADERS
                })
            }.build())
            .baseUrl("https://api-gateway.example/lc/v2/")
            .build().create(LogUploadService::class.java)
    }

}
