package app.core.render.effect.ops

import app.data.core.text.StringPool
import app.filter2.TransformBuilder
import app.usage.FilterModel

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object TaskOps {
    object ModelParams {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group]. */
        @JvmStatic
        fun addParameter(filter: Any?, model: Any?, name: Any?, group: Any?): TransformBuilder? =
            (filter as TransformBuilder).addParameter(model as FilterModel?, name as String?, group as String?)
    }
}
