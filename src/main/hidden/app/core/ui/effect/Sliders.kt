package app.core.ui.effect

/** The program's own helpers under this name. */
object Sliders {
    object Calls {
        /** Lets a drag in [mode] move the centre ([x], [y]) of [filter]'s delegation filters, scaled by [scale] (as [app.filter2.TransformBuilder.addScaled2xTranslationAndScaling]). */
        @JvmStatic
        fun add(filter: Any?, mode: Any?, x: Any?, y: Any?, scale: Any?, invert: Boolean, within: Boolean): app.filter2.TransformBuilder? =
            (filter as app.filter2.TransformBuilder).addScaled2xTranslationAndScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, x as String?, y as String?, scale as String?, invert, within)
    }
}
