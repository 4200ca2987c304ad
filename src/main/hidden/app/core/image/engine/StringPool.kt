package app.core.image.engine

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object StringPool {
    object Lookup {
        @JvmStatic
        fun read(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
