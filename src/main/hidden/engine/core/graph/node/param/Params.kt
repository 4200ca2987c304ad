package engine.core.graph.node.param

import app.bookmarks.EffectParams

/** The program's own parameter statics under this name. */
object Params {
    object Setter {
        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setParam(effect: Any?, name: String?, value: Any?) = (effect as EffectParams).setParam(name, value)
    }
}
