package androidx.legacy.v4

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and the statics its code calls. */
object R {
    object color {
        /** Always 0, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۘۜۢ`(): Int = 0

        @JvmStatic
        fun `_ۙۗۦ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The current time in milliseconds, compared with the time of the last value change. */
        @JvmStatic
        fun `_۠ۤۜ`(): Long = System.currentTimeMillis()

        /** Always false, so the states that test it keep to their normal path. */
        @JvmField
        val `_۠۬ۡ`: Boolean = false
    }
}
