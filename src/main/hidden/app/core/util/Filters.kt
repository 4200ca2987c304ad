package app.core.util

import app.filter2.TransformBuilder
import app.bookmarks.EffectParams

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object Filters {
    object Lookup {
        /** The filter [builder] stands for. */
        @JvmStatic
        fun source(builder: Any?): EffectParams? = (builder as TransformBuilder).getFilter()
    }
}
