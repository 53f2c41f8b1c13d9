/*
 * Opens a zip stream over a new output stream for the file, truncating any existing content.
 */
package br.com.bravodex.logconsumer.core.provider

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipOutputStream

class ZipOutputStreamProvider {
    fun provideZipOutputStream(file: File): ZipOutputStream {
        return ZipOutputStream(FileOutputStream(file))
    }
}
