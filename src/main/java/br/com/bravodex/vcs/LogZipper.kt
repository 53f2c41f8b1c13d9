/*
 * Writes named in-memory byte entries into one zip file. It returns that file, or logs the problem
 * and returns null when there are no entries, the path is a directory, the file cannot be written,
 * or the write fails.
 */
package br.com.bravodex.vcs

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class LogZipper(
    private val reserved: ReservedHolder,
    private val logger: MessageLogger?)
{

    companion object {
        private const val TAG = "i"
    }

    fun zip(entries: List<Entry>, outputFile: File) : File? {
        if (entries.isEmpty()) {
            logger?.error(TAG, "No Entries were found", IllegalStateException("No Entries"))
            return null
        }

        if (outputFile.isDirectory) {
            logger?.error(TAG, "OutputFile should not be an directory", IllegalStateException("OutputFile should be a File"))
            return null
        }

        // A missing output file is created before the writability check. An existing file is
        // truncated later by FileOutputStream.
        if (!outputFile.isFile) {
            outputFile.createNewFile()
        }

        if (!outputFile.canWrite()) {
            logger?.error(TAG, "OutputFile should be writable", IOException("OutputFile is not writable"))
            return null
        }

        try {
            // use() closes the stream, which writes the zip directory. Two entries with the same
            // name make ZipOutputStream throw, which is caught below and gives null.
            ZipOutputStream(
                FileOutputStream(outputFile)
            ).use {
                entries.forEach { entry ->
                    it.putNextEntry(ZipEntry(entry.name))
                    it.write(entry.bytes)
                }
                it.flush()
            }
        } catch (e: Exception) {
            logger?.error(TAG, e.message.orEmpty(), e)
            return null
        }

        return outputFile
    }

    data class Entry(val name: String, val bytes: ByteArray) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry) return false

            if (name != other.name) return false
            if (bytes != other.bytes) return false

            return true
        }

        /**
         * The hash comes from the array contents, so entries with the same name and identical
         * bytes hash the same.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + bytes.contentHashCode()
            return result
        }

    }
}
