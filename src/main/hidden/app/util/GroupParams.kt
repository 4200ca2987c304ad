package app.util

/** The program's own helpers under this name. */
object GroupParams {
    object Linker {
        /** Adds the control [label] over [key] in [mode] to [filter] (TransformBuilder.addControl). */
        @JvmStatic
        fun link(filter: Any?, mode: Any?, label: Any?, key: Any?) =
            (filter as app.filter2.TransformBuilder).addControl(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, label as String?, key as String?)
    }
}
