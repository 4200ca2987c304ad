package app.engine.labels

/** The program's own helpers under this name. */
object LabelSource {
    object Reader {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun labelOf(holder: Any?): String = "labelOf"
    }
}
