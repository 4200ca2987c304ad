package welsaren.core.image.effects

import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import java.util.HashMap

// Argument readers and program uids for the shader effects, as top-level functions.

/** The float argument [name], or [defaultValue] when it is absent. */
fun getFloatArg(name: String?, args: Map<String, DigestValue?>?, defaultValue: Float): Float =
    EffectParams.getFloat(name, values(args), defaultValue)

/** The int argument [name], or [defaultValue] when it is absent. */
fun getIntArg(name: String?, args: Map<String, DigestValue?>?, defaultValue: Int): Int =
    EffectParams.getInt(name, values(args), defaultValue)

/** A new uid for a shader program. */
fun nextProgramUid(): Long = BaseFilter.nextProgramUid()

@Suppress("UNCHECKED_CAST")
private fun values(args: Map<String, DigestValue?>?): HashMap<String, DigestValue> =
    (args as? HashMap<String, DigestValue>) ?: (HashMap<String, DigestValue?>(args.orEmpty()) as HashMap<String, DigestValue>)
