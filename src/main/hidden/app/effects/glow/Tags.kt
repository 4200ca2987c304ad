package app.effects.glow

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Tags {
    object Resolver {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun tagOf(type: Class<*>): String = type.simpleName
    }
}
