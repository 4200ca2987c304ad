package app.core.imaging.effects

import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain

/** The entries' registration helpers that these names stand for. */
object FilterBindings {
    object Calls {
        /** Registers the translation of the two arguments [name] and [value] in [mode]. */
        @JvmStatic
        fun bindLayer(builder: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?): TransformBuilder? =
            (builder as TransformBuilder).add2xTranslation(
                mode as FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?
            )
    }
}
