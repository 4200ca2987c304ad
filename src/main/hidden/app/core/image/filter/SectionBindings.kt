package app.core.image.filter

/** The program's own helpers under this name. */
object SectionBindings {
    object Entries {
        /** Registers a two-finger translation of [name] (labelled [value], after [prefix]) in [mode]. */
        @JvmStatic
        fun addEntry(builder: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?): app.filter2.TransformBuilder? =
            (builder as app.filter2.TransformBuilder).add2xTranslation(
                mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?
            )
    }
}
