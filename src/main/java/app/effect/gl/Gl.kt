package app.effect.gl

import app.core.gl.ShaderRunner
import app.data.core.text.StringPool

/** The shader program type and a hidden-string reader under this name. */
object Gl {
    typealias Program = ShaderRunner.Program

    object UidGenerator {
        @JvmStatic
        fun nextUid(): Long = app.util.Settings.Uids.next()
    }

    object Strings {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
