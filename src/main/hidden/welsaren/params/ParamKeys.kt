package welsaren.params

/** The program's own helpers under this name. */
object ParamKeys {
    object Names {
        /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
        @JvmStatic
        fun keyOf(holder: Any?): String = "keyOf"
    }
}
