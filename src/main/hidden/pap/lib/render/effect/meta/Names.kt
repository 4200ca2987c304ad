package pap.lib.render.effect.meta

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Names {
    object Resolver {
        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun simpleNameOf(type: Class<*>): String = type.simpleName

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
