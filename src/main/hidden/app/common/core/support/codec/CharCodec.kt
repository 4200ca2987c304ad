/*
 * Unmask adds nothing of its own: StringPool.Decoder does all the work on the same four arguments.
 */
package app.common.core.support.codec

import app.data.core.text.StringPool

object CharCodec {
    object Unmasker {
        @JvmStatic
        fun unmask(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
