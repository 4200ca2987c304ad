package app.core.text

import app.bookmarks.EffectParams
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object ParamText {
    object Companion {
        /** Turns the option [name] of [effect] on. */
        @JvmStatic
        fun applyParam(effect: Any?, name: Any?) {
            (effect as EffectParams).enableOption(name as String?)
        }

        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
