package app.core.base.render.shader

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ShaderKeys {
    object KeyLookup {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The parameter kind MODE_4: its twin ModePickerFragment lists it in this place. */
        @JvmStatic
        fun fifthKey(holder: Any?): String = (holder as com.solrerex.prozs.ui.Parameters.UtilsHolder).MODE_4
    }
}
