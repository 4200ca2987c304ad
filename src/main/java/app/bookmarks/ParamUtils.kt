package app.bookmarks

import java.util.HashMap

/** Argument readers shared by the filters. */
object ParamUtils {
    @JvmStatic
    fun getBoolean(name: String?, args: HashMap<String, DigestValue>, defaultValue: Boolean): Boolean =
        EffectParams.getBoolean(name, args, defaultValue)
}
