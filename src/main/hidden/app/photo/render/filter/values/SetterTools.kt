package app.photo.render.filter.values

/** The program's own helpers under this name. */
object SetterTools {
    object Helpers {
        /** Sets the constant argument [name] of [effect] to [value]. */
        @JvmStatic
        fun setFloat(effect: Any?, name: Any?, value: Float) {
            (effect as app.bookmarks.EffectParams).setParam(name as String?, value)
        }
    }
}
