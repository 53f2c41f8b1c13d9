/*
 * Writes a list of named byte arrays into a zip archive at the given file and returns that file.
 * It returns null after logging if the list is empty, the path is a directory, creating or writing
 * the file fails, or the file is not writable. The provider supplies the stream for the file. The
 * logger is optional, so with no logger these failures are silent.
 */
package br.com.bravodex.logconsumer.core.usecase

import br.com.bravodex.logconsumer.core.provider.ZipOutputStreamProvider
import br.com.bravodex.logconsumer.data.model.LCMLogger
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry

class ZipFileUseCase(
    private val zipOutputStreamProvider: ZipOutputStreamProvider,
    val logger: LCMLogger?
) {

    data class Entry(
        val name: String,
        val bytes: ByteArray
    )

    operator fun invoke(entries: List<Entry>, outputFile: File): File? {
        if (entries.isEmpty()) {
            logger?.e(TAG, "No Entries were found", IllegalStateException("No Entries"))
            return null
        } else if (outputFile.isDirectory) {
            logger?.e(
                TAG, "OutputFile should not be an directory",
                IllegalStateException("OutputFile should be a File")
            )
            return null
        } else if (!outputFile.isFile) {
            // A missing file is created first so that the writability check below runs on a real
            // file.
            try {
                outputFile.createNewFile()
            } catch (exception: IOException) {
                logger?.e(TAG, exception.message ?: "", exception)
                return null
            }
        }
        if (!outputFile.canWrite()) {
            logger?.e(TAG, "OutputFile should be writable", IOException("OutputFile is not writable"))
            return null
        } else {
            try {
                // The use block closes the stream even when writing throws.
                zipOutputStreamProvider.provideZipOutputStream(outputFile).use { zipOutputStream ->
                    for (entry in entries) {
                        // A repeated entry name makes putNextEntry throw, so the whole call
                        // returns null.
                        val zipEntry = ZipEntry(entry.name)
                        zipOutputStream.putNextEntry(zipEntry)
                        zipOutputStream.write(entry.bytes)
                    }
                    zipOutputStream.flush()
                }
            } catch (exception: Exception) {
                logger?.e(TAG, exception.message ?: "", exception)
                return null
            }
        }
        return outputFile
    }

    companion object {
        private val TAG = ZipFileUseCase::class.java.simpleName
    }
}
