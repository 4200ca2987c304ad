/*
 * Provides file and stream helpers: copying files and streams, writing and reading text, taking a
 * file's last bytes, loading an asset as text, running an external command with two paths, and
 * searching directory trees for a folder holding given names. Separator and argument strings come
 * from a short table through decode, which XORs a slice with a caller-supplied key.
 */
package app.util

import android.content.Context
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.util.LinkedList
import kotlin.math.max

/**
 * Read only through decode by offset and length; a slice beyond the eleven entries throws.
 */
private val ENCODED_STRINGS = shortArrayOf(750, -21164, -21162, -21227, -21173, 7698, 28115, 8561, 27739, 644, -13820)

// XOR-decodes a slice of the encoded string table.
private fun decode(data: ShortArray, offset: Int, length: Int, key: Int): String {
    val chars = CharArray(length)
    for (i in 0 until length) {
        chars[i] = (data[offset + i].toInt() xor key).toChar()
    }
    return String(chars)
}

@Throws(IOException::class)
fun copyFile(src: File, dst: File) {
    FileInputStream(src).channel.use { srcChannel ->
        FileOutputStream(dst).channel.use { dstChannel ->
            srcChannel.transferTo(0, srcChannel.size(), dstChannel)
        }
    }
}

@Throws(IOException::class)
fun copyStream(`is`: InputStream, os: OutputStream) {
    val buf = ByteArray(1024)
    var numBytesRead: Int
    // Copies in 1024-byte chunks until read returns -1; neither stream is flushed or closed here.
    while (`is`.read(buf).also { numBytesRead = it } != -1) {
        os.write(buf, 0, numBytesRead)
    }
}

@Throws(IOException::class)
fun inputStreamToFile(`is`: InputStream, filePath: String) {
    File(filePath).also {
        // Append mode keeps existing content and writes the stream's bytes after it.
        BufferedOutputStream(FileOutputStream(it, true)).use { buf -> copyStream(`is`, buf) }
    }
}

@Throws(IOException::class)
fun writeStringToFile(str: String, file: File) {
    BufferedWriter(FileWriter(file)).use { writer -> writer.write(str) }
}

@Throws(IOException::class)
fun fileFromAssetFolderToString(fileName: String?, context: Context): String {
    return context.assets.open(fileName!!).use { inputStream ->
        val available = inputStream.available()
        val buffer = ByteArray(available)
        inputStream.read(buffer)
        String(buffer)
    }
}

@Throws(IOException::class)
fun tail(f: File, bytes: Int): String {
    val totalFileLength = f.length()
    // A 100-byte file with bytes 30 starts at 70; a 20-byte file clamps to 0. An empty file makes
    // read return -1, which max turns into an empty string.
    val pos = max(0L, totalFileLength - bytes)
    FileInputStream(f).use { fis ->
        fis.skip(pos.toLong())
        val buffer = ByteArray(bytes)
        val numBytesRead = fis.read(buffer)
        return String(buffer, 0, max(0, numBytesRead))
    }
}

@Throws(IOException::class)
fun inputStreamToString(inputStream: InputStream?): String {
    BufferedReader(InputStreamReader(inputStream), 4096).use { streamReader ->
        val responseStrBuilder = StringBuilder()
        var line: String?
        while (streamReader.readLine().also { line = it } != null) {
            responseStrBuilder.append(line)
            // A one-char separator from the table follows every line, the last included.
            responseStrBuilder.append(decode(ENCODED_STRINGS, 8, 1, 27729))
        }
        return responseStrBuilder.toString()
    }
}

@Throws(IOException::class, InterruptedException::class)
fun createSymbolicLink(targetPath: String, linkPath: String) {
    // The first two arguments come from the table, followed by the target and link paths.
    val p = Runtime.getRuntime()
        .exec(
            arrayOf(
                decode(ENCODED_STRINGS, 1, 2, 44344),
                decode(ENCODED_STRINGS, 3, 2, 44344),
                targetPath,
                linkPath
            )
        )
    // Blocks until the process exits; the exit code and output are not checked.
    p.waitFor()
    p.destroy()
}

@Throws(FileNotFoundException::class, IOException::class)
fun readFileToString(file: File): String {
    val buffer = StringBuffer()
    BufferedReader(FileReader(file)).use { br ->
        while (br.ready()) {
            val builder = StringBuilder()
            builder.append(br.readLine())
            builder.append(decode(ENCODED_STRINGS, 10, 1, 51726))
            buffer.append(builder.toString())
        }
        return buffer.toString()
    }
}

// Walks the given paths depth-first and returns the canonical path of the first
// directory that contains every one of the given names; unreadable entries are skipped.
fun find(names: Array<String?>, pathStrings: Array<String>): String? {
    val pathQue = LinkedList<File>()
    for (pathString in pathStrings) {
        pathQue.add(File(pathString))
    }
    while (!pathQue.isEmpty()) {
        val file = pathQue.removeFirst()
        // Any exception drops only this entry, and the search goes on.
        try {
            val path = file.canonicalPath
            var found = true
            for (name in names) {
                // An empty names array leaves found true, so the first path is returned at once.
                if (!File(path + decode(ENCODED_STRINGS, 6, 1, 28156) + name).exists()) {
                    found = false
                    break
                }
            }
            if (found) {
                return path
            }
            val files = file.listFiles() ?: continue
            for (aFile in files) {
                // Children go to the front, so the search is depth-first and the last-listed child
                // comes first.
                pathQue.addFirst(aFile)
            }
        } catch (e: Exception) {
        }
    }
    return null
}
