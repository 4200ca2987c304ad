package welsaren.core.render.effect.text

import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object Text {
    object Unpacker {
        @JvmStatic
        fun unpack(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
