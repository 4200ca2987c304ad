package app.engine.util

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ProgramBridge {
    object Ops {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The blur of [source] by [radius] that the editor makes for [model] (DelegatedFilter.makeBlur). */
        @JvmStatic
        fun derive(model: Any?, source: Any?, radius: Float): app.bookmarks.EffectParams? =
            app.filter2.DelegatedFilter.makeBlur(model as app.usage.FilterModel?, source as app.bookmarks.EffectParams?, radius)

        /** Registers the control labelled [label] for the argument [key] of [builder] in [mode] (addControl). */
        @JvmStatic
        fun addControl(builder: Any?, mode: Any?, label: Any?, key: Any?) {
            (builder as app.filter2.TransformBuilder).addControl(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, label as String?, key as String?)
        }
    }
}
