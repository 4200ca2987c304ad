package app.core.editor.effect.canvas

object CanvasTools {
    object CanvasHelper {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun get(holder: Any?): String = "get"
    }
}
