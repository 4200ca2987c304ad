package app.render

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object RenderSupport {
    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Sets the height of [filter]'s control panel (TransformBuilder.setPanelHeight). */
        @JvmStatic
        fun applySize(filter: Any?, height: Any?) = (filter as app.filter2.TransformBuilder).setPanelHeight(height as app.usage.Dimension?)
    }

    object Strings {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
