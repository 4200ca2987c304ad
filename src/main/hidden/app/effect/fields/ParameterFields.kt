package app.effect.fields

/** The program's own helpers under this name. */
object ParameterFields {
    object Utils {
        /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
        @JvmStatic
        fun fieldBeforeDisplacement(holder: Any?): String = "fieldBeforeDisplacement"

        /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
        @JvmStatic
        fun fieldAfterDisplacement(holder: Any?): String = "fieldAfterDisplacement"
    }
}
