/*
 * Forwards a table slice to StringPool.Decoder, throwing NullPointerException first when data is
 * null.
 */
package app.engine.codegen.blocks.util

import app.data.core.text.StringPool

object StringCodec {
    object Segment {
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)
    }
}
