package app.core.ui.engine.nodes

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object ParamNames {
    object Lookup {
        /** The parameter kind LOCUS_MODE8: its twin ModeSettingsInitializer lists it in this place. */
        @JvmStatic
        fun columnName(holder: Any?): String = (holder as com.solrerex.prozs.ui.Parameters.UtilsHolder).LOCUS_MODE8
    }
}
