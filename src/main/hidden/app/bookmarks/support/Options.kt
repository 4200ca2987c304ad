package app.bookmarks.support

object Options {
    object Builder {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterKey(holder: Any?): String = "parameterKey"

        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun addOption(filter: Any?, model: Any?, name: Any?, group: Any?) {
            (filter as app.filter2.TransformBuilder).addParameter(model as app.usage.FilterModel?, name as String?, group as String?)
        }

        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
