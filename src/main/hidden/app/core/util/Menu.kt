package app.core.util

object Menu {
    object Items {
        /** Registers a two-finger translation of [name] (labelled [value]) in [mode] (TransformBuilder.add2xTranslation, no pixel values). */
        @JvmStatic
        fun add(filter: Any?, mode: com.solrerex.prozs.ui.FragmentMain.DisplayMode?, name: String?, value: String?): app.filter2.TransformBuilder? =
            (filter as app.filter2.TransformBuilder).add2xTranslation(mode, name, value, false)
    }
}
