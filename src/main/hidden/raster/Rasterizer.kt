package raster

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Rasterizer {
    /** Sets the parameter [name] of [effect] to the constant [value]. */
    @JvmStatic
    fun setFloat(effect: Any?, name: String?, value: Any?) = (effect as app.bookmarks.EffectParams).setParam(name, value)

    @JvmStatic
    fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)
}
