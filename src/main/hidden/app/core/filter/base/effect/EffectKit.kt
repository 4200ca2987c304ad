/*
 * decodeName hands its array slice and key straight to StringPool.Decoder.decode.
 */
package app.core.filter.base.effect

object EffectKit {
    object Names {
        @JvmStatic
        fun decodeName(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
