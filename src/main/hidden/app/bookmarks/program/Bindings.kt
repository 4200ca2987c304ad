/*
 * Holds two static forwarders: one turns table text into a String, the other adds a gesture entry
 * to a TransformBuilder.
 */
package app.bookmarks.program

object Bindings {
    object Registry {
        /**
         * JvmStatic lets Java call this on Registry directly, and all four arguments reach
         * StringPool.Decoder unchanged.
         */
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

        /** Registers [entry], an on-image gesture, for [mode] (TransformBuilder.addEntry). */
        @JvmStatic
        fun bindShape(filter: Any?, mode: com.solrerex.prozs.ui.FragmentMain.DisplayMode?, entry: app.filter2.TransformBuilder.ScalingEntry?): app.filter2.TransformBuilder? =
            (filter as app.filter2.TransformBuilder).addEntry(mode, entry)
    }
}
