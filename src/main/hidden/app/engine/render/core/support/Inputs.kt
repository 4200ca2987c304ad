package app.engine.render.core.support

object Inputs {
    object Bridge {
        /** Turns [filter]'s option [name] on (EffectParams.enableOption, as PreviewFilterItem2's twin preview does). */
        @JvmStatic
        fun bindInput(filter: Any?, name: String?) = (filter as app.bookmarks.EffectParams).enableOption(name)
    }
}
