package app.core.util

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object FilterTools {
    object Ops {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The blur of [source] by [radius] that the editor makes for [model] (DelegatedFilter.makeBlur). */
        @JvmStatic
        fun create(model: Any?, source: Any?, radius: Float): app.bookmarks.EffectParams? =
            app.filter2.DelegatedFilter.makeBlur(model as app.usage.FilterModel?, source as app.bookmarks.EffectParams?, radius)
    }

    /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun readParameter(holder: Any?): String = "readParameter"

    /** Hides the parameters [names] of [filter]: registered, but not shown (TransformBuilder.registerKeys). */
    @JvmStatic
    fun bindKeys(filter: Any?, names: Array<String>) = (filter as app.filter2.TransformBuilder).registerKeys(names)
}
