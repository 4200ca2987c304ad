package app.core.filter.lib

import app.data.core.text.StringPool
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object FilterSetup {
    object Controls {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Registers a two-finger translation of [name] in [mode]. */
        @JvmStatic
        fun addControl(builder: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?): TransformBuilder? =
            (builder as TransformBuilder).add2xTranslation(
                mode as FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?
            )
    }
}
