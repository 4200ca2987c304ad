package app.bookmarks

import app.util.Settings

/** The float argument [name] of [args], or [defaultValue] when it is missing. */
@Suppress("UNCHECKED_CAST")
fun getFloatArg(name: String?, args: HashMap<String?, DigestValue?>?, defaultValue: Float): Float =
    EffectParams.getFloat(name, args as HashMap<String, DigestValue>?, defaultValue)

/** A fresh shader program uid from the program-wide counter. */
fun newProgramUid(): Long = Settings.Uids.next()
