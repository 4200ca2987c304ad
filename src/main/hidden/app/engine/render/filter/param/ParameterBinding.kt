package app.engine.render.filter.param

import app.filter2.TransformBuilder
import app.usage.FilterModel
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and thin adapters of the editor's effect types. */
object ParameterBinding {
    object Support {
        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun bindParameter(filter: Any?, model: Any?, name: Any?, group: Any?): TransformBuilder? =
            (filter as TransformBuilder).addParameter(model as FilterModel?, name as String?, group as String?)

        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
