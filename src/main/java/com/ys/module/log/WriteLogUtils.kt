package com.ys.module.log

import android.os.Environment
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Writes the log lines of [LogUtils] to a file, each after the time it was written. */
object WriteLogUtils {
    /** The file the lines go to: log.txt in external storage unless set. */
    @JvmField
    var logFile: File? = null

    @JvmStatic
    fun initWrite(content: String?) {
        val file = logFile ?: File(Environment.getExternalStorageDirectory(), "log.txt").also { logFile = it }
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
        try {
            file.parentFile?.mkdirs()
            FileWriter(file, true).use { it.write("$time $content\n") }
        } catch (e: IOException) {
            // A log line that can't be written is dropped; logging never fails the caller.
        }
    }
}
