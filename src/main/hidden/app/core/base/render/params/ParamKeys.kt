package app.core.base.render.params

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ParamKeys {
    object ParamLookup {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The parameter kind MODE_7: its twin ModePickerFragment lists it in this place. */
        @JvmStatic
        fun eighthKey(holder: Any?): String = (holder as com.solrerex.prozs.ui.Parameters.UtilsHolder).MODE_7
    }
}
