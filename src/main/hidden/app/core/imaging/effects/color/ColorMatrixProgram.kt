/*
 * Passes a slice of a short-array string table to StringPool.Decoder and returns the decoded text.
 */
package app.core.imaging.effects.color

import app.data.core.text.StringPool

object ColorMatrixProgram {
    object Codec {
        /**
         * A null data array throws NullPointerException before StringPool.Decoder is called.
         */
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)
    }
}
