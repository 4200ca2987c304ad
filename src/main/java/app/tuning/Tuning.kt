package app.tuning

import app.bookmarks.EffectParams
import app.core.gl.ShaderRunner

/** Shader program tuning. */
object Tuning {
    typealias Program = ShaderRunner.Program

    object TuningTable {
        /** Tells the listeners of [params] that its arguments changed, with [priority]. */
        @JvmStatic
        fun apply(params: Any?, priority: Int) {
            (params as EffectParams).fireChange(priority)
        }
    }
}
