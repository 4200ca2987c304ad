package app.core.entries

/** The program's own helpers under this name. */
object FilterRegistry {
    object Entries {
        /** Registers the gesture entry [entry] of [builder] in [mode]. */
        @JvmStatic
        fun addEntry(builder: Any?, mode: Any?, entry: Any?): app.filter2.TransformBuilder? =
            (builder as app.filter2.TransformBuilder).addEntry(mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, entry as app.filter2.TransformBuilder.ScalingEntry?)
    }
}
