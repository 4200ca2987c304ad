package wh.kz.shader

import app.core.gl.ShaderRunner

/** The shader program type and its uid source under this name. */
object Shaders {
    typealias Program = ShaderRunner.Program

    object UidSource {
        @JvmStatic
        fun next(): Long = app.util.Settings.Uids.next()

        @JvmStatic
        fun nextUid(): Long = next()
    }
}
