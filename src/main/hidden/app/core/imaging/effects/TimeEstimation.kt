package app.core.imaging.effects

/** The program's own helpers under this name. */
object TimeEstimation {
    object PerPixelTimeEstimator {
        /** Registers a two-finger translation of [name] of [builder] in [mode] (add2xTranslation). */
        @JvmStatic
        fun bindMode(builder: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?) {
            (builder as app.filter2.TransformBuilder).add2xTranslation(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?)
        }
    }
}
