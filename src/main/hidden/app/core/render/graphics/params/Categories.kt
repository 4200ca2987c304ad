package app.core.render.graphics.params

/** The program's own helpers under this name. */
object Categories {
    object Lookup {
        /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
        @JvmStatic
        fun categoryOf(holder: Any?): String = "categoryOf"
    }
}
