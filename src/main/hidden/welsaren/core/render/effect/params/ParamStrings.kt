package welsaren.core.render.effect.params

import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object ParamStrings {
    object Helpers {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
