package app.core.ui.engine.nodes

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object NodeSupport {
    object Flags {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Read by ModeSettingTask's filter, which gives none unless it is negative. */
        @JvmField
        var level: Int = -1

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun touch() {
        }
    }
}
