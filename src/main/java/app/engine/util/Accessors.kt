package app.engine.util

import app.bookmarks.EffectParams
import app.filter2.DelegatedFilter

/** Accessors of the editor filters. */
object Accessors {
    object Bridge {
        /** The effect [filter] edits. */
        @JvmStatic
        fun baseFilter(filter: Any?): EffectParams? = (filter as DelegatedFilter).getFilter()
    }
}
