package welsaren

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams

/** The float argument [name] of [args], or [defaultValue] when it is missing. */
fun readFloatArg(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Float): Float =
    EffectParams.getFloat(name, args, defaultValue)

/** The float argument [name] of [args], or [defaultValue] when it is missing. */
fun getFloatParam(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Float): Float =
    EffectParams.getFloat(name, args, defaultValue)
