package app.core.editor.gpu.params

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ControlBinder {
    object Links {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun thirdParameter(holder: Any?): String = "thirdParameter"

        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun sixthParameter(holder: Any?): String = "sixthParameter"

        /** Adds the parameter [name] of [model]'s effect to [builder]'s controls, in [group] (addParameter). */
        @JvmStatic
        fun addControl(builder: Any?, model: Any?, name: Any?, group: Any?) {
            (builder as app.filter2.TransformBuilder).addParameter(model as app.usage.FilterModel?, name as String?, group as String?)
        }
    }
}
