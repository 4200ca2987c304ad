package app.main.util

/** The program's own helpers under this name. */
object FilterCalls {
    object Ops {
        /** Registers the control labelled [label] for the argument [key] of [builder] in [mode] (addControl). */
        @JvmStatic
        fun addGroupOption(builder: Any?, mode: Any?, label: Any?, key: Any?) {
            (builder as app.filter2.TransformBuilder).addControl(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, label as String?, key as String?)
        }

        /** The filter [builder] stands for (getFilter). */
        @JvmStatic
        fun previewSource(builder: Any?): app.bookmarks.EffectParams? = (builder as app.filter2.TransformBuilder).getFilter()
    }
}
