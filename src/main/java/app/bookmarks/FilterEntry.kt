package app.bookmarks

/** A filter under the name it is listed by. */
class FilterEntry(@JvmField val name: String?, @JvmField val filter: EffectParams?)
