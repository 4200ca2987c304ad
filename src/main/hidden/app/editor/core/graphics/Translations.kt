package app.editor.core.graphics

/** The program's own helpers under this name. */
object Translations {
    object Registry {
        /** Registers a two-finger translation of [name] in [mode] (TransformBuilder.add2xTranslation). */
        @JvmStatic
        fun add(filter: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?) =
            (filter as app.filter2.TransformBuilder).add2xTranslation(
                mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?
            )
    }
}
