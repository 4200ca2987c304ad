package app.core.image.engine.text

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object LabelCodec {
    object Unpacker {
        @JvmStatic
        fun unpack(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
