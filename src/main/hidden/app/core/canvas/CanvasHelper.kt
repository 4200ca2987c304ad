package app.core.canvas

/** The program's own helpers under this name. */
object CanvasHelper {
    object Params {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun get(holder: Any?): String = "get"
    }
}
