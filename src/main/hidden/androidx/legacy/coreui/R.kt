package androidx.legacy.coreui

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object R {
    object drawable {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun `_ۙۙۚ`(list: Any?, item: Any?): Boolean = (list as MutableList<Any?>).add(item)

        /** Always negative, so the states that test it keep to their normal path. */
        @JvmField
        var `_ۙۨۛ`: Int = -1

        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۜ۟۠`(): Boolean = true

        @JvmStatic
        fun `_ۜ۬ۤ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
