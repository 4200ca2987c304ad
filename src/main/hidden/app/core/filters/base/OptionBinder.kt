package app.core.filters.base

object OptionBinder {
    object Switch {
        /** Registers a two-finger translation of [name] (labelled [value], after [prefix]) in [mode] (TransformBuilder.add2xTranslation). */
        @JvmStatic
        fun bind(filter: Any?, mode: com.solrerex.prozs.ui.FragmentMain.DisplayMode?, name: String?, value: String?, isPx: Boolean,
                 prefix: String?): app.filter2.TransformBuilder? =
            (filter as app.filter2.TransformBuilder).add2xTranslation(mode, name, value, isPx, prefix)
    }
}
