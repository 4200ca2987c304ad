package welsaren.effect

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Logs {
    object Writer {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun log(tag: String?, message: String?) {
            android.util.Log.d(tag, message ?: "")
        }
    }
}
