package app.core.editor.effect

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object EffectBridge {
    object Calls {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The value [map] holds under [key], or null. */
        @JvmStatic
        fun lookup(map: Any?, key: Any?): Any? = (map as Map<*, *>)[key]

        /** Registers a translation of [x] and [y], scaled by [scale], in [mode]. */
        @JvmStatic
        fun addShapeOption(builder: Any?, mode: Any?, x: Any?, y: Any?, scale: Any?, invert: Boolean, within: Boolean) {
            (builder as app.filter2.TransformBuilder).addScaled2xTranslationAndScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, x as String?, y as String?, scale as String?, invert, within)
        }
    }
}
