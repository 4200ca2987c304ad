package app.util

/** The program's own helpers under this name. */
object Gl {
    object UidGenerator {
        /** A new program uid. */
        @JvmStatic
        fun nextUid(): Long = app.bookmarks.BaseFilter.nextProgramUid()
    }

    typealias Program = app.core.gl.ShaderRunner.Program

    object Strings {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

}
