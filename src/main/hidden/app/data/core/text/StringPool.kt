package app.data.core.text

/** Reads slices of the program's hidden string tables. */
object StringPool {
    object Decoder {
        /** Gives the [count] characters of [data] from [start] as they stand; no key is applied. */
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            String(CharArray(count) { data[start + it].toInt().toChar() })
    }
}
