package app.engine.filter.effect.labels

/** The program's own helpers under this name. */
object ParameterText {
    object Names {
        /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
        @JvmStatic
        fun nameOf(holder: Any?): String = "nameOf"
    }
}
