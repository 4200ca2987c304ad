package app.common

/** The program's own helpers under this name. */
object ModeSettings {
    object Registry {
        /** Registers the control labelled [label] for the argument [key] of [builder] in [mode] (addControl). */
        @JvmStatic
        fun register(builder: Any?, mode: Any?, label: Any?, key: Any?) {
            (builder as app.filter2.TransformBuilder).addControl(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, label as String?, key as String?)
        }
    }
}
