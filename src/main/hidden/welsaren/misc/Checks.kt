package welsaren.misc

import app.data.core.text.StringPool

/** The program's own flow flags and helpers under this name. */
object Checks {
    object Gate {
        /** The null check of [value], the expression [expression]: a null [value] throws NullPointerException. */
        @JvmStatic
        fun check(value: Any?, expression: String?) {
            if (value == null) throw NullPointerException("$expression must not be null")
        }

        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)
    }
}
