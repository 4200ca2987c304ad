package welsaren.core

import app.util.Settings
import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object Gl {
    typealias Program = app.core.gl.ShaderRunner.Program
    object Ids {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** A new uid for a shader program. */
        @JvmStatic
        fun newUid(): Long = Settings.Uids.next()
    }

    object Uids {
        /** A fresh program uid, as a shader effect takes once for all its instances. */
        @JvmStatic
        fun next(): Long = app.bookmarks.BaseFilter.nextProgramUid()
    }
}
