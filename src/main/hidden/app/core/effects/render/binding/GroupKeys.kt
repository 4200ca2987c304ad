package app.core.effects.render.binding

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object GroupKeys {
    object Binder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Registers a scaling gesture over the arguments [names] of [builder]'s effect in [mode]. */
        @JvmStatic
        fun addGroupKeys(builder: Any?, mode: Any?, names: Any?, proportional: Boolean) {
            (builder as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>, proportional)
        }
    }
}
