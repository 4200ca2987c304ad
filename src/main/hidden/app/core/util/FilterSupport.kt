package app.core.util

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object FilterSupport {
    object Ops {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Registers the control labelled [label] for the argument [key] of [builder] in [mode] (addControl). */
        @JvmStatic
        fun addOption(builder: Any?, mode: Any?, label: Any?, key: Any?) {
            (builder as app.filter2.TransformBuilder).addControl(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, label as String?, key as String?)
        }

        /** The filter [builder] stands for (getFilter). */
        @JvmStatic
        fun sourceOf(builder: Any?): app.bookmarks.EffectParams? = (builder as app.filter2.TransformBuilder).getFilter()
    }

    /** Keeps [names] from the controls of [builder]'s effect. */
    @JvmStatic
    fun addParameters(builder: Any?, names: Any?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }
}
