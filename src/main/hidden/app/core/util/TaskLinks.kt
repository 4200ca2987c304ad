package app.core.util

import app.filter2.TransformBuilder
import app.bookmarks.EffectParams

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object TaskLinks {
    object Source {
        /** The filter [builder] stands for. */
        @JvmStatic
        fun of(builder: Any?): EffectParams? = (builder as TransformBuilder).getFilter()
    }
}
