/*
 * Parse builds no structure and returns whatever StringPool.Decoder yields for the given slice and
 * key.
 */
package app.common.core.support.format

import app.data.core.text.StringPool

object EncodedText {
    object Parser {
        @JvmStatic
        fun parse(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
