package studio.core.editor.render

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object ToolOptions {
    object Registrar {
        /** Registers a two-argument translation of [name] and [value] in [mode]. */
        @JvmStatic
        fun addOption(builder: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?) {
            (builder as app.filter2.TransformBuilder).add2xTranslation(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?)
        }
    }
}
