package app.effect

/** The program's own helpers under this name. */
object FilterControls {
    object Registry {
        /** Registers a two-finger translation of [name] in [mode] (TransformBuilder.add2xTranslation). */
        @JvmStatic
        fun addOption(filter: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?) =
            (filter as app.filter2.TransformBuilder).add2xTranslation(
                mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?
            )
    }
}
