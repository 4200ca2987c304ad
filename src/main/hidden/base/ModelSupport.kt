package base

import app.data.core.text.StringPool
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain
import app.bookmarks.EffectParams

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ModelSupport {
    object Links {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Adds the control [label] of the argument [key] to [builder]'s panel for [mode]. */
        @JvmStatic
        fun bindMode(builder: Any?, mode: Any?, label: Any?, key: Any?): TransformBuilder? =
            (builder as TransformBuilder).addControl(mode as FragmentMain.DisplayMode?, label as String?, key as String?)

        /** The filter [builder] stands for. */
        @JvmStatic
        fun sourceOf(builder: Any?): EffectParams? = (builder as TransformBuilder).getFilter()
    }
}
