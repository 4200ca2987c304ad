package app.welsaren.render.filter

import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams

// Argument readers, colours and program uids of the render filters, as top-level functions.

/** The float argument [name] of [args], or [defaultValue] when it is missing. */
fun getFloatArg(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Float): Float =
    EffectParams.getFloat(name, args, defaultValue)

/** The int argument [name] of [args], or [defaultValue] when it is missing. */
fun getIntArg(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Int): Int =
    EffectParams.getInt(name, args, defaultValue)

/** [color]'s red, green, blue and alpha as floats from 0 to 1. */
fun colorToFloats(color: Int): FloatArray = BaseFilter.colorToFloats(color)

/** A new uid for a shader program. */
fun generateProgramUid(): Long = BaseFilter.nextProgramUid()
