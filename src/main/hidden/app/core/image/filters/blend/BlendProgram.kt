package app.core.image.filters.blend

/** The program's own helpers under this name. */
object BlendProgram {
    object Helpers {
        /** COUNT_1_10: the kind whose pro twin, COUNT_1_10_PRO, stands in its place without the pro version (ModePickerFragment's list). */
        @JvmStatic
        fun countParameter(holder: Any?): String = (holder as com.solrerex.prozs.ui.Parameters.Utils).COUNT_1_10

        /** MODE_2: the kind chosen where the settings allow it, MODE_2_PRO standing in otherwise (ModePickerFragment's list). */
        @JvmStatic
        fun extendedParameter(holder: Any?): String = (holder as com.solrerex.prozs.ui.Parameters.Utils).MODE_2
    }
}
