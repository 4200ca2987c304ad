package welsaren

import app.bookmarks.BaseFilter
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import java.util.HashMap

// Argument readers and the color conversion for the shader effects, as top-level functions.

/** The float argument [name], or [defaultValue] when it is absent. */
fun getFloatArg(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Float): Float =
    EffectParams.getFloat(name, args, defaultValue)

/** The int argument [name], or [defaultValue] when it is absent. */
fun getIntArg(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Int): Int =
    EffectParams.getInt(name, args, defaultValue)

/** The color as the four floats of a vec4 uniform. */
fun colorToFloats(color: Int): FloatArray = BaseFilter.colorToFloats(color)
