package pap.lib.gl

import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object Gl {
    typealias Program = app.core.gl.ShaderRunner.Program

    object Uids {
        /** A fresh program uid, as a shader effect takes once for all its instances. */
        @JvmStatic
        fun next(): Long = app.bookmarks.BaseFilter.nextProgramUid()
    }

    object Names {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
