package app.core.editor.filter

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object FilterSupport {
    object Calls {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Sets the height of [builder]'s control panel. */
        @JvmStatic
        fun setHeightMode(builder: Any?, height: Any?): app.filter2.TransformBuilder? =
            (builder as app.filter2.TransformBuilder).setPanelHeight(height as app.usage.Dimension?)

        /** Registers a translation of [x] and [y] scaled by [scale] in [mode] (addScaled2xTranslationAndScaling). */
        @JvmStatic
        fun configureShape(builder: Any?, mode: Any?, x: Any?, y: Any?, scale: Any?, invert: Boolean, within: Boolean): app.filter2.TransformBuilder? =
            (builder as app.filter2.TransformBuilder).addScaled2xTranslationAndScaling(
                mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, x as String?, y as String?, scale as String?, invert, within
            )
    }
}
