package app.core.ui.engine.render

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object RenderControls {
    object Binder {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Registers a scaling gesture over the arguments [names] in [mode]. */
        @JvmStatic
        fun addControl(builder: Any?, mode: Any?, names: Any?, proportional: Boolean) {
            @Suppress("UNCHECKED_CAST")
            (builder as app.filter2.TransformBuilder).addScaling(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, names as Array<String?>?, proportional)
        }
    }
}
