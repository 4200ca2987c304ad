package helpers

import app.bookmarks.EffectParams

/** The program's own argument setter under this name. */
object EffectParamAccess {
    /** Sets the parameter [name] of [effect] to the constant [value]. */
    @JvmStatic
    fun setParam(effect: Any?, name: String?, value: Any?) = (effect as EffectParams).setParam(name, value)
}
