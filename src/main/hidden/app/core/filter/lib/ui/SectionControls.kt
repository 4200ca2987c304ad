package app.core.filter.lib.ui

import app.data.core.text.StringPool
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object SectionControls {
    object Registrar {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Registers a scaling gesture over the arguments [names] in [mode]. */
        @JvmStatic
        fun register(builder: Any?, mode: Any?, names: Any?, proportional: Boolean): TransformBuilder? =
            (builder as TransformBuilder).addScaling(mode as FragmentMain.DisplayMode?, names as Array<String?>, proportional)
    }
}
