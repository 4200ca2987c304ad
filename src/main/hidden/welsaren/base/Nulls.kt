package welsaren.base

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Nulls {
    object Gate {
        /** The null check of [value], named [name] in the message: a null [value] throws NullPointerException. */
        @JvmStatic
        fun check(value: Any?, name: String?) {
            if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
        }

        /** Read by flattened switches: zero, which keeps them on their normal path. */
        @JvmStatic
        fun level(): Int = 0

        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)
    }
}
