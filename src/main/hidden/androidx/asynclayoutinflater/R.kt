package androidx.asynclayoutinflater

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and the statics its code calls. */
object R {
    object color {
        @JvmStatic
        fun `_ۖۖۤ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Always true, so the states that test it keep to their normal path. */
        @JvmField
        val `_ۖۧۡ`: Boolean = true

        /** Always false, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۧۗۘ`(): Boolean = false
    }

    object layout {
        /** Always negative, so the states that test it keep to their normal path. */
        @JvmField
        val `_ۗۡۚ`: Int = -1

        /** Always positive, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۗۤۙ`(): Int = 1

        @JvmStatic
        fun `_ۤۚۙ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
