package app.engine.render.core.support

/** The program's own helpers under this name. */
object ParameterAccess {
    object Ops {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun parameterKey(holder: Any?): String = "parameterKey"
    }
}
