package app.photo.gl

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Programs {
    typealias Program = app.core.gl.ShaderRunner.Program

    object Uids {
        /** A new uid for a shader program. */
        @JvmStatic
        fun next(): Long = app.util.Settings.Uids.next()

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
