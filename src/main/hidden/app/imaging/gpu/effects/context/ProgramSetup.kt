package app.imaging.gpu.effects.context

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ProgramSetup {
    object Steps {
        /** The parameter check: [value], the parameter [name], must not be null. */
        @JvmStatic
        fun prepare(value: Any?, name: String?) {
            if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
        }

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
