/*
 * Sends each log call to Android logcat and appends a timestamped line to a log file that rotates
 * by size. Each level method builds a prefixed message, and most prefixes carry the calling
 * thread's id. The single-argument logToFile adds a GMT timestamp and the identification info. The
 * two-argument logToFile rotates the file and appends the line. All of these share the mutable
 * settings stored by initialize, and any call made before initialize uses the field defaults.
 */
package br.com.bravodex.logconsumer.util

import android.util.Log
import com.google.gson.GsonBuilder
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object HSTLog {

    private val TAG = HSTLog::class.java.name
    var enabled = true
    private var logIdentificationInfo: String = ""
    private var logFileName: String = "hst_log.log"
    private var logPath: String = ""
    /**
     * Size limit in kilobytes; this default of 1000 applies only until initialize runs, whose own
     * default is 512.
     */
    private var maxSize: Int = 1000
    private var maxBackups: Int = 3

    fun initialize(
        logIdentificationInfo: String = "",
        logFileName: String = "hst_log.log",
        logPath: String = "",
        maxSize: Int = 512,
        maxBackups: Int = 5
    ){
        this.logIdentificationInfo = logIdentificationInfo
        this.logFileName = logFileName
        this.logPath = logPath
        this.maxSize = maxSize
        this.maxBackups = maxBackups
    }

    // No-op
    private fun logMessage(message: String) {
    }

    private fun logToFile(message: String, logName: String) {
        try {
            if (!enabled) {
                return
            }

            val tempLogPath: String = logPath

            makeDirectories(tempLogPath)

            val tempMaxBackups: Int = maxBackups
            // Slot 0 is the live log and slots 1..maxBackups are backups; the backup slots are
            // filled only when rotating.
            val logFileList: Array<File?> = arrayOfNulls(tempMaxBackups + 1)
            logFileList[0] = File(tempLogPath, "$logName.log")

            // maxSize is in Kb
            if (logFileList[0]!!.length() >= (maxSize.toLong() shl 10)) {
                // shl 10 multiplies by 1024, so maxSize 512 means rotation at 524288 bytes.
                // Deleting the oldest backup first frees its name for the next shift.
                deleteOldestLog(logName, tempLogPath, tempMaxBackups)

                if (tempMaxBackups > 0) {
                    for (index in 1..tempMaxBackups) {
                        logFileList[index] = File(tempLogPath, "$logName$index.bak")
                    }
                }

                renameOlderLogs(logName, tempLogPath, tempMaxBackups, logFileList)
            }
            //Save log
            FileOutputStream(logFileList[0], true).use { fileOutputStream ->
                fileOutputStream.write(
                    message.toByteArray(StandardCharsets.UTF_8)
                )
                fileOutputStream.flush()
            }
        } catch (e: Exception) {
            // Exceptions are caught and reported only to logcat, so a file failure does not reach
            // the caller.
            Log.e(TAG, "\n     Exception - logToFile\n     ${getStackTraceString(e)}\n     ".trimIndent())
        }
    }

    private fun renameOlderLogs(
        logName: String,
        tempLogPath: String,
        tempMaxBackups: Int,
        logFileList: Array<File?>
    ) {
        // Walks from the highest slot down so each rename target is already vacated. With 3
        // backups: 2.bak→3.bak, 1.bak→2.bak, then the live .log becomes 1.bak.
        var index: Int = tempMaxBackups - 1
        while (index >= 0) {
            if (logFileList[index]!!.exists()) {
                // Each file moves one backup slot up
                val newFile = File(tempLogPath, "$logName${index + 1}.bak")
                // A failed rename is only logged and the loop continues with the lower slots.
                if (!logFileList[index]!!.renameTo(newFile)) {
                    Log.e(TAG, "logToFile-renameTo error")
                }
            }
            index--
        }
    }

    private fun makeDirectories(tempLogPath: String?) {
        if (tempLogPath != null) {
            val dir = File(tempLogPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
        }
    }

    private fun deleteOldestLog(logName: String, tempLogPath: String, tempMaxBackups: Int) {
        val oldestLog = File(tempLogPath, "$logName$tempMaxBackups.bak")
        if (oldestLog.exists()) {
            if (!oldestLog.delete()) {
                Log.e(TAG, "deleteOldestLog-delete error")
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun logToFile(message: String) {
        // trimIndent drops the leading blank line and the final indentation line, so a single-line
        // message becomes "[timestamp] [info] message" plus one trailing newline. The timestamp
        // uses the day/month/year, time-with-milliseconds and zone-offset pattern in GMT.
        if (enabled) logToFile(
            message = """
            [${
                SimpleDateFormat(
                    "dd/MM/yyyy HH:mm:ss.SSS Z",
                    Locale.US
                ).also { it.timeZone = TimeZone.getTimeZone("GMT") }.format(Date())
            }] [${logIdentificationInfo}] $message
            
            """.trimIndent(),
            logName = this.logFileName
        )
    }

    /**
     * Each frame becomes "\tat Class.method(File:line)"; the exception's cause chain is not
     * included.
     */
    private fun getStackTraceString(e: Exception): String {
        val sb = StringBuilder()

        for (message in e.stackTrace) {
            sb.append("\tat ")
                .append(message.className).append(".")
                .append(message.methodName).append("(")
                .append(message.fileName).append(":")
                .append(message.lineNumber).append(")\n")
        }

        return sb.toString()
    }

    /**
     * Reads the id of the thread that is logging, so interleaved entries from different threads
     * can be told apart.
     */
    private val threadId: Long
        get() = Thread.currentThread().id

    fun d(tag: String, message: String) {
        Log.d(tag, message)
        logToFile("D - [${threadId}] $tag - $message")
        logMessage("D - [${threadId}] $tag - $message")
    }

    fun e(tag: String, message: String) {
        Log.e(tag, message)
        logToFile("E - [${threadId}] $tag - $message")
        logMessage("E - [${threadId}] $tag - $message")
    }

    fun e(tag: String, message: String, exception: Exception) {
        Log.e(tag, message, exception)
        // Only the exception's message goes to the file, and a null message is written as "null";
        // logcat still gets the full exception.
        logToFile("E - [${threadId}] $tag - $message - ${exception.message}")
        logMessage("E - [${threadId}] $tag - $message - ${exception.message}")
    }

    fun i(tag: String, message: String) {
        Log.i(tag, message)
        logToFile("I - [${threadId}] $tag - $message")
        logMessage("I - [${threadId}] $tag - $message")
    }

    @Suppress("SameParameterValue")
    fun o(tag: String, message: String, `object`: Any?) {
        // A new Gson instance is built on each call, and a null object serializes to "null".
        val objectString = GsonBuilder().create().toJson(`object`)
        Log.i(tag, message + objectString)
        logToFile("O - [${threadId}] $tag - $message - $objectString")
        logMessage("O - [${threadId}] $tag - $message - $objectString")
    }

    fun st(tag: String, message: String?, exception: Exception) {
        val msg = "$message - Printing stack trace:\n${getStackTraceString(exception)}"
        Log.e(tag, msg)
        // Unlike the other levels, this entry has no thread id and no separator between the tag
        // and the message.
        logToFile("T - $tag$msg")
        logMessage("T - $tag$msg")
    }

    fun w(tag: String, message: String) {
        Log.w(tag, message)
        logToFile("W - [${threadId}] $tag - $message")
        logMessage("W - [${threadId}] $tag - $message")
    }
}
