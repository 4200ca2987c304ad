package app.engine.render.core.support

object Names {
    object Bridge {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun nameOf(holder: Any?): String = "nameOf"
    }
}
