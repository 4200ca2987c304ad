/*
 * Forwards a slice of a short array and its key to StringPool.Decoder and returns the decoded
 * text.
 */
package core.render.filter.graph.codec

import app.data.core.text.StringPool

object StringCodec {
    object Shorts {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
