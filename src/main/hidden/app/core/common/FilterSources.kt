package app.core.common

/** The program's own helpers under this name. */
object FilterSources {
    object Factory {
        /** The blur of [source] by [radius] that the editor makes for [model] (DelegatedFilter.makeBlur). */
        @JvmStatic
        fun derive(model: Any?, source: Any?, radius: Float): app.bookmarks.EffectParams? =
            app.filter2.DelegatedFilter.makeBlur(model as app.usage.FilterModel?, source as app.bookmarks.EffectParams?, radius)

        /** A new filter from [builder]'s own generator, as each of its evaluations makes one. */
        @JvmStatic
        fun sourceOf(builder: Any?): app.bookmarks.EffectParams? = (builder as app.filter2.DelegatedFilter).filterGenerator!!.eval()
    }
}
