package app.effects.color

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object ColorMatrixProgram {
    object ParameterKeys {
        /** The kind its twin ModeSettingTask lists in this place, viewpager R.integer._ۧۖۧ: the same kind. */
        @JvmStatic
        fun primaryKey(holder: Any?): String = androidx.viewpager.R.integer.`_ۧۖۧ`(holder)

        /** The kind its twin ModeSettingTask lists in this place, StateNames.Lookup.columnName: the same kind. */
        @JvmStatic
        fun secondaryKey(holder: Any?): String = app.core.ui.engine.state.StateNames.Lookup.columnName(holder)
    }
}
