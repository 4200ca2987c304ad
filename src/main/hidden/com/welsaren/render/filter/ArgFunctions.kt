package com.welsaren.render.filter

import app.bookmarks.DigestValue
import app.bookmarks.EffectParams

/** The float argument [name] of [args], or [defaultValue] when it is missing. */
fun floatArg(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Float): Float =
    EffectParams.getFloat(name, args, defaultValue)

/** The int argument [name] of [args], or [defaultValue] when it is missing. */
fun intArg(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Int): Int =
    EffectParams.getInt(name, args, defaultValue)
