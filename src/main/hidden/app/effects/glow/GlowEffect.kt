package app.effects.glow

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object GlowEffect {
    @JvmStatic
    fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Codec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Companion {
        @JvmStatic
        fun asString(builder: Any?): String = builder.toString()

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Helpers {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Keys {
        @JvmStatic
        fun `_ۚ۟۬`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object NameSupport {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Strings {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Support {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
