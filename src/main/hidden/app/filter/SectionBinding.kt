package app.filter

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object SectionBinding {
    object Registrar {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Registers a two-finger translation of [name] in [mode] ([builder]'s add2xTranslation). */
        @JvmStatic
        fun addSectionEntry(builder: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?) {
            (builder as app.filter2.TransformBuilder).add2xTranslation(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?)
        }
    }
}
