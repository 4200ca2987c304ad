package copying

import app.bookmarks.EffectParams

/** The program's own copy statics under this name. */
object ParamsCopier {
    /** Copies the parameters of [source] into [target]. */
    @JvmStatic
    fun copyParams(source: Any?, target: Any?) = (source as EffectParams).copyParamsTo(target as EffectParams)
}
