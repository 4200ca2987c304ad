package photo.kit.core.filter.runtime

/** The program's own helpers under this name. */
object RuntimeParams {
    object Access {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun readKey(holder: Any?): String = "readKey"
    }
}
