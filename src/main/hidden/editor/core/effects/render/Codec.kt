package editor.core.effects.render

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Codec {
    object Table {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Read by ParamsPresenter's set-up: positive, which keeps it on its normal path. */
        @JvmField
        var size: Int = 1
    }
}
