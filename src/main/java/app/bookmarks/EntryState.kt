package app.bookmarks

/** One state of the undo/redo history: the result effect with its layers and options. */
class EntryState(
    @JvmField val result: EffectParams,
    @JvmField val layers: EffectParams,
    @JvmField val options: EffectParams
)
