package app.util

import app.data.core.text.StringPool
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.bookmarks.EffectParams

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Controls {
    object Factory {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Adds the control [label] of the argument [key] to [builder]'s panel for [mode]. */
        @JvmStatic
        fun addControl(builder: Any?, mode: Any?, label: Any?, key: Any?): TransformBuilder? =
            (builder as TransformBuilder).addControl(mode as FragmentMain.DisplayMode?, label as String?, key as String?)

        /** The blur of [source] by [radius] that [model]'s editor makes ([DelegatedFilter.makeBlur]). */
        @JvmStatic
        fun derive(model: Any?, source: Any?, radius: Float): EffectParams? =
            DelegatedFilter.makeBlur(model as FilterModel?, source as EffectParams?, radius)
    }
}
