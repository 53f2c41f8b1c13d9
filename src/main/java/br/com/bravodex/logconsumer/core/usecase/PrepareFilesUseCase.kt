/*
 * Copies files into an lcmTemp folder beside the first file, putting the id before each name. It
 * then returns that folder's contents.
 */
package br.com.bravodex.logconsumer.core.usecase

import java.io.File

class PrepareFilesUseCase {
    operator fun invoke(
        id: String,
        files: List<File>,
    ): List<File> {
        if (files.isEmpty()) return emptyList()

        val parentFile = files.first().parentFile

        val destinationDir =
            File(parentFile, "lcmTemp").apply {
                mkdir()
            }

        files.forEach {
            // With id "a1", app.log becomes a1app.log.
            val newFile = File(destinationDir, id + it.name)
            it.copyTo(newFile)
        }

        // This lists the whole folder, so files left from earlier calls are returned too.
        return destinationDir.listFiles()?.toList() ?: emptyList()
    }
}
