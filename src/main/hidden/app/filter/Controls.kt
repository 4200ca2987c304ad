package app.filter

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Controls {
    object Builder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Registers a two-finger translation of [name] (labelled [value], after [prefix]) in [mode]. */
        @JvmStatic
        fun addToggle(builder: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?): app.filter2.TransformBuilder? =
            (builder as app.filter2.TransformBuilder).add2xTranslation(
                mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?
            )
    }

    object Display {
        /** Adds the control [label] over [key] in [mode] to [filter] (TransformBuilder.addControl). */
        @JvmStatic
        fun register(filter: Any?, mode: Any?, label: Any?, key: Any?) =
            (filter as app.filter2.TransformBuilder).addControl(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, label as String?, key as String?)
    }
}
