package welsaren.core.image.transform

import android.graphics.Bitmap
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams

/** The float argument [name] of [args], or [defaultValue] when it is missing. */
fun getFloatArg(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Float): Float =
    EffectParams.getFloat(name, args, defaultValue)

/** The bitmap argument [name] of [args], or [defaultValue] when it has none. */
fun getBitmapArg(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Bitmap?): Bitmap? =
    EffectParams.getBitmap(name, args) ?: defaultValue
