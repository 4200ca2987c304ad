package app.welsaren.gl

import app.bookmarks.EffectParams
import app.bookmarks.DigestedValue

/** The program's own helpers under this name. */
object ArgValues {
    /** The float argument [name] of [args] before evaluation, or [defaultValue] when it has none. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getFloatArg(name: String?, args: Any?, defaultValue: Float): Float =
        EffectParams.getFloatPreValue(name, args as HashMap<String, DigestedValue>?, defaultValue)
}
