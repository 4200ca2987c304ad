package app.util

import app.core.gl.ShaderRunner

/** Shader program tuning. */
object Tuning {
    typealias Program = ShaderRunner.Program

    object TuningTable {
        /** Read by flattened switches: false, which keeps them on their normal path. */
        @JvmField
        var active: Boolean = false

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun reset() {
        }
    }
}
