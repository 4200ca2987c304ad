package lib.imaging.filter.core.text

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object TextSupport {
    object Codec {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Fails with the parameter [name] when [value] is null, as a non-null parameter check. */
        @JvmStatic
        fun applyName(value: Any?, name: String?) {
            if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
        }
    }
}
