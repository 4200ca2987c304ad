package app.base.text

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Linker {
    object Glue {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Registers a scaling gesture over the arguments [names] in [mode]. */
        @JvmStatic
        fun attach(builder: Any?, mode: Any?, names: Any?, proportional: Boolean): app.filter2.TransformBuilder? =
            (builder as app.filter2.TransformBuilder).addScaling(
                mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>, proportional
            )
    }
}
