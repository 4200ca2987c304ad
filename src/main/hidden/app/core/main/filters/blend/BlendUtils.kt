package app.core.main.filters.blend

/** The program's own helpers under this name. */
object BlendUtils {
    object Helpers {
        /** Gives [palette] the colours [colors] under [name] (as FilterSettingsDialog's setParameter). */
        @JvmStatic
        fun setPalette(palette: Any?, name: String?, colors: IntArray) = (palette as app.bookmarks.EffectParams).setParameter(name, colors)

        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun getUtilsOption(holder: Any?): String = "getUtilsOption"
    }
}
