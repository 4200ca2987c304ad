package app.engine.common

import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object Registry {
    object Support {
        /** Adds the control [label] of the argument [key] to [builder]'s panel for [mode]. */
        @JvmStatic
        fun addPanelEntry(builder: Any?, mode: Any?, label: Any?, key: Any?): TransformBuilder? =
            (builder as TransformBuilder).addControl(mode as FragmentMain.DisplayMode?, label as String?, key as String?)

        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
