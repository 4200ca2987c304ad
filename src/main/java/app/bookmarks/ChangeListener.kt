package app.bookmarks

/** Told when an argument of an effect changes; [value] is what [EffectParams.fireChange] passed. */
interface ChangeListener {
    fun onChange(params: EffectParams, value: Any?)
}
