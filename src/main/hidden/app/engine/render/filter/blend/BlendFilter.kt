package app.engine.render.filter.blend

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object BlendFilter {
    object Support {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
