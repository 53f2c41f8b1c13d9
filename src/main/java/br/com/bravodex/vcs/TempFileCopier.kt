package br.com.bravodex.vcs

import java.io.File

object TempFileCopier {
    fun copyToTemp(prefix: String, logFiles: List<File>): List<File> {
        if (logFiles.isEmpty()) return emptyList()

        // Every copy goes into one lcmTemp folder beside the first file.
        val parentFile = logFiles.first().parentFile
        val tmp = File(parentFile, "lcmTemp")
        tmp.mkdir()

        logFiles.forEach {
            val sourceFile = it
            val sinkFile = File(tmp, "${prefix}${sourceFile.name}")
            // copyTo with overwrite replaces a same-named copy that already exists.
            sourceFile.copyTo(
                sinkFile,
                overwrite = true
            )
        }

        // Returns only the copies made by this call, not files left in lcmTemp by earlier runs.
        return logFiles.map { File(tmp, "${prefix}${it.name}") }
    }
}
