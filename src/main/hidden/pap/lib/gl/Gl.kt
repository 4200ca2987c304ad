package pap.lib.gl

import app.core.gl.ShaderRunner
import app.data.core.text.StringPool

/** Shader program names of the pap effects: the program type and a hidden-string reader. */
object Gl {
    typealias Program = ShaderRunner.Program

    object Names {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Uids {
        /** A fresh program uid, as a shader effect takes once for all its instances. */
        @JvmStatic
        fun next(): Long = app.bookmarks.BaseFilter.nextProgramUid()
    }
}
