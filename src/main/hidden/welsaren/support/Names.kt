package welsaren.support

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Names {
    object Gate {
        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmStatic
        fun level(): Int = -1

        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun nameOf(type: Class<*>?): String? = type?.simpleName

        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)
    }
}
