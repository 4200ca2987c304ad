package app.util

import app.bookmarks.ImageTransformTask

/** Expands a shader source line by line: a line `#include name` becomes the text of the asset `name`. */
object LineDecoder {
    private const val INCLUDE = "#include "

    @JvmStatic
    fun decodeLines(source: String, evalContext: ImageTransformTask): String {
        val out = StringBuilder()
        for (line in source.lines()) {
            val trimmed = line.trim()
            if (trimmed.startsWith(INCLUDE)) {
                val name = trimmed.substring(INCLUDE.length).trim().trim('"')
                evalContext.context.assets.open(name).use { out.append(inputStreamToString(it)) }
            } else {
                out.append(line)
            }
            out.append('\n')
        }
        return out.toString()
    }
}
