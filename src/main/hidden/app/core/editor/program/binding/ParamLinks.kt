package app.core.editor.program.binding

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ParamLinks {
    object Registry {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Adds the parameter kind [kind] to [filter]'s controls after those it lists (as WheelOptions._ۚۘۘ does). */
        @JvmStatic
        fun addLinkedParam(filter: Any?, kind: String?) {
            (filter as app.filter2.TransformBuilder).presetNames.add(kind)
        }

        /** Starts [manipulator] (CircularManipulator.start, as WheelOptions.ۥۙۚ does). */
        @JvmStatic
        fun startManipulator(manipulator: Any?) = (manipulator as com.solrerex.prozs.ui.util.CircularManipulator).start()
    }
}
