package app.core.effects.render

/** The program's own helpers under this name. */
object ParamBuilders {
    object Groups {
        /** Registers a two-finger translation of [name] in [mode] ([builder]'s add2xTranslation). */
        @JvmStatic
        fun addGroupParam(builder: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?) {
            (builder as app.filter2.TransformBuilder).add2xTranslation(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?)
        }
    }
}
