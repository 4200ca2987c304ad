package app.core.base.render.count

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object CountKeys {
    object CountLookup {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The parameter kind COUNT_1_10: its twin ModePickerFragment lists it in this place. */
        @JvmStatic
        fun countKey(holder: Any?): String = (holder as com.solrerex.prozs.ui.Parameters.UtilsHolder).COUNT_1_10

        /** The parameter kind MODE_2: its twin ModePickerFragment lists it in this place. */
        @JvmStatic
        fun thirdKey(holder: Any?): String = (holder as com.solrerex.prozs.ui.Parameters.UtilsHolder).MODE_2
    }
}
