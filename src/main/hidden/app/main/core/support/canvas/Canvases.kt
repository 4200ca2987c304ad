package app.main.core.support.canvas

/** Flags read by the program's flattened switches; these values keep them on their normal path. */
object Canvases {
    object CanvasHelper {
        @JvmStatic
        fun isValid(): Boolean = true

        @JvmField
        var mode: Int = 0
    }
}
