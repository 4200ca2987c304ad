package app.core.binding

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object InputBinder {
    object Binding {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Registers [entry], an on-image gesture, for [mode] (TransformBuilder.addEntry). */
        @JvmStatic
        fun addInput(filter: Any?, mode: Any?, entry: Any?) =
            (filter as app.filter2.TransformBuilder).addEntry(
                mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, entry as app.filter2.TransformBuilder.ScalingEntry?
            )
    }
}
