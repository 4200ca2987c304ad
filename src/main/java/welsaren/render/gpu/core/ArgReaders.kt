package welsaren.render.gpu.core

import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import java.util.HashMap

// Argument readers and program uids for the shader effects, as top-level functions.

/** The float argument [name], or [defaultValue] when it is absent. */
fun getFloatArg(name: String?, args: Map<String, DigestValue?>?, defaultValue: Float): Float =
    EffectParams.getFloat(name, values(args), defaultValue)

@Suppress("UNCHECKED_CAST")
private fun values(args: Map<String, DigestValue?>?): HashMap<String, DigestValue> =
    (args as? HashMap<String, DigestValue>) ?: HashMap(args.orEmpty()) as HashMap<String, DigestValue>
