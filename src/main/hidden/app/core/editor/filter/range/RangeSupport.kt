package app.core.editor.filter.range

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object RangeSupport {
    object RangeStatics {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Registers [entry], an on-image gesture, for [mode] (TransformBuilder.addEntry). */
        @JvmStatic
        fun setShape(filter: Any?, mode: com.solrerex.prozs.ui.FragmentMain.DisplayMode?, entry: app.filter2.TransformBuilder.ScalingEntry?): app.filter2.TransformBuilder? =
            (filter as app.filter2.TransformBuilder).addEntry(mode, entry)
    }
}
