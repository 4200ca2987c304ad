package app.core.editor.effect

/** The program's own helpers under this name. */
object EffectControls {
    object Binder {
        /** Registers a two-finger translation of [name] in [mode] (as [app.filter2.TransformBuilder.add2xTranslation]). */
        @JvmStatic
        fun bind(filter: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?): app.filter2.TransformBuilder? =
            (filter as app.filter2.TransformBuilder).add2xTranslation(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?)
    }
}
