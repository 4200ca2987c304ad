package app.core.util

import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain
import app.bookmarks.EffectParams

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object PanelBuilder {
    object Entries {
        /** Adds the control [label] of the argument [key] to [builder]'s panel for [mode]. */
        @JvmStatic
        fun addPanelParameter(builder: Any?, mode: Any?, label: Any?, key: Any?): TransformBuilder? =
            (builder as TransformBuilder).addControl(mode as FragmentMain.DisplayMode?, label as String?, key as String?)

        /** The filter [builder] stands for. */
        @JvmStatic
        fun filterSource(builder: Any?): EffectParams? = (builder as TransformBuilder).getFilter()
    }
}
