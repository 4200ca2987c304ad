/*
 * Turns a slice of a short array into text by handing every argument to StringPool.Decoder
 * unchanged.
 */
package app.bookmarks.shared

object Names {
    object Table {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
