package app.core.image.filter

/** The program's own helpers under this name. */
object Filters {
    /** A copy of [filter] whose arguments named in [args] are those given. */
    @JvmStatic
    fun copyAndChangeArgs(filter: app.bookmarks.EffectParams, args: Map<String, app.bookmarks.EffectParams>): app.bookmarks.EffectParams {
        val copy = filter.copy()
        for ((name, arg) in args) copy.setArg(name, arg)
        return copy
    }
}
