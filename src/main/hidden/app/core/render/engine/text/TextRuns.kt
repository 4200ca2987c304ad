package app.core.render.engine.text

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object TextRuns {
    object Binder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Registers a scaling gesture over [names] in [mode] (TransformBuilder.addScaling). */
        @JvmStatic
        fun bindSection(filter: Any?, mode: Any?, names: Any?, proportional: Boolean) =
            (filter as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>, proportional)
    }
}
