package app.effects.support

/** The program's own helpers under this name. */
object ParameterNames {
    object Lookup {
        /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
        @JvmStatic
        fun readName(holder: Any?): String = "readName"
    }
}
