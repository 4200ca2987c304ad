package app.ui.editor.gl

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object FilterSupport {
    object Channels {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Lets a drag in [mode] move the centre ([x], [y]) of [filter]'s delegation filters, scaled by [scale] (as [app.filter2.TransformBuilder.addScaled2xTranslationAndScaling]). */
        @JvmStatic
        fun addChannel(filter: Any?, mode: Any?, x: Any?, y: Any?, scale: Any?, invert: Boolean, within: Boolean): app.filter2.TransformBuilder? =
            (filter as app.filter2.TransformBuilder).addScaled2xTranslationAndScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, x as String?, y as String?, scale as String?, invert, within)
    }
}
