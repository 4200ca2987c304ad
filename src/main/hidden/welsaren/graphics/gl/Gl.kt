package welsaren.graphics.gl

import app.util.Settings
import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object Gl {
    typealias Program = app.core.gl.ShaderRunner.Program
    object Registry {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** A new uid for a shader program. */
        @JvmStatic
        fun newUid(): Long = Settings.Uids.next()
    }
}
