package welsaren.effect

import app.bookmarks.EffectParams
import app.bookmarks.DigestValue

/** The program's own helpers under this name. */
object BlendArgs {
    object Helpers {
        /** The string argument [name] of [args], or [defaultValue] when it is absent. */
        @JvmStatic
        fun getString(name: String?, args: HashMap<String, DigestValue>?, defaultValue: String?): String? =
            EffectParams.getString(name, args, defaultValue)
    }
}
