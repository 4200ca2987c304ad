package app.util

import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object Shaders {
    typealias Program = app.core.gl.ShaderRunner.Program
    object Ids {
        /** A new uid for a shader program. */
        @JvmStatic
        fun nextUid(): Long = Settings.Uids.next()

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object UidSource {

        /** A new uid for a shader program. */
        @JvmStatic
        fun nextUid(): Long = app.bookmarks.BaseFilter.nextProgramUid()
    }
}
