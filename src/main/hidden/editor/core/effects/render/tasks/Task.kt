package editor.core.effects.render.tasks

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Task {
    object Strings {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Read by ParamsPresenter's set-up: false, which keeps it on its normal path. */
        @JvmField
        var cached: Boolean = false
    }
}
