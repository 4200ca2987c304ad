package pap.lib.image.effect

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams

/** The program's own argument readers under this name. */
object ParamReader {
    /** The integer argument [name] of [args], or [defaultValue] when it is absent. */
    @JvmStatic
    fun readInt(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Int): Int =
        EffectParams.getInt(name, args, defaultValue)
}
