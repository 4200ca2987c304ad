package welsaren.core.render.effect

import app.bookmarks.EffectParams
import app.data.core.text.StringPool

/** The program's own helpers under this name. */
object EffectSupport {
    object Tools {
        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Brings what [effect] derives from its arguments up to date, once every argument is set. */
        @JvmStatic
        fun prepare(effect: Any?) {
            (effect as EffectParams).initParams()
        }
    }
}
