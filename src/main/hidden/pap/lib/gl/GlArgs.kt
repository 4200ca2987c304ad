package pap.lib.gl

import app.bookmarks.EffectParams
import app.bookmarks.DigestedValue
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object GlArgs {
    @JvmStatic
    fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    /** The float argument [name] of [args] before evaluation, or [defaultValue] when it has none. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun readFloat(name: String?, args: Any?, defaultValue: Float): Float =
        EffectParams.getFloatPreValue(name, args as HashMap<String, DigestedValue>?, defaultValue)
}
