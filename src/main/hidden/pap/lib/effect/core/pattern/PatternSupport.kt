/*
 * Static calls that decode a keyed slice of a short-array string table, and set a named parameter
 * on an effect.
 */
package pap.lib.effect.core.pattern

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object PatternSupport {
    object ParamWriter {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /**
         * A non-null name that is not a String fails the cast before setParam runs.
         */
        @JvmStatic
        fun setParam(effect: Any?, name: Any?, value: Any?) {
            (effect as app.bookmarks.EffectParams).setParam(name as String?, value)
        }
    }
}
