package app.core.ui.render.gl

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object GlAccess {
    object Props {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun propertyOf(holder: Any?): String = "propertyOf"
    }
}
