/*
 * Reads text out of a short array by passing start, count and key to StringPool.Decoder.
 */
package app.common.core.support.cipher

import app.data.core.text.StringPool

object CipherText {
    object Opener {
        @JvmStatic
        fun open(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
