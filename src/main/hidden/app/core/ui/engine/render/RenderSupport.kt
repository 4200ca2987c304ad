package app.core.ui.engine.render

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object RenderSupport {
    object Flags {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun touch() {
        }
    }
}
