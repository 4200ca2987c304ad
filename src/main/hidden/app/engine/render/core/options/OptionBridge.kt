package app.engine.render.core.options

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object OptionBridge {
    object Ops {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Registers a scaling gesture over the arguments [names] of [builder] in [mode] (addScaling). */
        @JvmStatic
        fun addOptions(builder: Any?, mode: Any?, names: Array<out String?>?, proportional: Boolean) {
            (builder as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names, proportional)
        }
    }
}
