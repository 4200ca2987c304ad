package app.core.util

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Relay {
    object Calls {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Registers the control labelled [label] for the argument [key] of [builder] in [mode] (addControl). */
        @JvmStatic
        fun bindPanel(builder: Any?, mode: Any?, label: Any?, key: Any?) {
            (builder as app.filter2.TransformBuilder).addControl(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, label as String?, key as String?)
        }
    }
}
