package app.core.base.render.panel

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ProKeys {
    object ProLookup {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The parameter kind MODE_2_PRO: its twin ModePickerFragment lists it in this place. */
        @JvmStatic
        fun thirdProKey(holder: Any?): String = (holder as com.solrerex.prozs.ui.Parameters.UtilsHolder).MODE_2_PRO
    }
}
