package app.core.filter.base.effect

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object EffectSupport {
    object Helper {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Registers a scaling gesture over the arguments [names] of [filter] in [mode] (TransformBuilder.addScaling). */
        @JvmStatic
        fun attachOptions(filter: Any?, mode: com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names: Array<String>, proportional: Boolean): app.filter2.TransformBuilder? =
            (filter as app.filter2.TransformBuilder).addScaling(mode, names, proportional)
    }
}
