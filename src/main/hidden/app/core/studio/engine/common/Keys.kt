package app.core.studio.engine.common

/** The program's own helpers under this name. */
object Keys {
    object Source {
        /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
        @JvmStatic
        fun keyOf(holder: Any?): String = "keyOf"
    }
}
