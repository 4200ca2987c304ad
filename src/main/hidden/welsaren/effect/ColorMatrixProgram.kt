package welsaren.effect

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ColorMatrixProgram {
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

    object Strings {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object TextCodec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object TextSupport {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }

    object Companion {
        /** Read by a flattened switch (LayoutHelper.bottom) only in a state off its normal path; either sign ends there. */
        @JvmStatic
        fun getValue(): Int = 0

        /** Read by flattened switches; these values keep them on their normal path. */
        @JvmStatic
        fun size(): Int = -1

        @JvmStatic
        fun getVersion(): Int = -1

        @JvmField
        var enabled: Boolean = true

        /** The key frame at [index] of [list]. */
        @JvmStatic
        fun keyframeAt(list: Any?, index: Int): Any? = (list as List<*>)[index]

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmField
        var active: Boolean = true

        /** The item at [index] of [list]. */
        @JvmStatic
        fun get(list: Any?, index: Int): Any? = (list as List<*>)[index]
    }
}
