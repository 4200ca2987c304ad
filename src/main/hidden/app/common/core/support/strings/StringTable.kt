/*
 * Read hands data, start, count and key to StringPool.Decoder and returns its text as it is.
 */
package app.common.core.support.strings

import app.data.core.text.StringPool

object StringTable {
    object Reader {
        @JvmStatic
        fun read(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
