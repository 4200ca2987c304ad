package app.welsaren.imaging.effects.codec

import app.bookmarks.EffectParams
import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ShortCodec {
    object Support {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Sets the parameter [name] of [effect] to the constant [value]. */
        @JvmStatic
        fun setFloat(effect: Any?, name: String?, value: Float) = (effect as EffectParams).setParam(name, value)
    }
}
