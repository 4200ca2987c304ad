package app.engine.render.core

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Controls {
    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Registers a two-finger translation of [name] (labelled [value], after [prefix]) in [mode] (TransformBuilder.add2xTranslation). */
        @JvmStatic
        fun addControl(filter: Any?, mode: com.solrerex.prozs.ui.FragmentMain.DisplayMode?, name: String?, value: String?, isPx: Boolean,
                       prefix: String?): app.filter2.TransformBuilder? =
            (filter as app.filter2.TransformBuilder).add2xTranslation(mode, name, value, isPx, prefix)
    }
}
