package androidx.drawerlayout

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and the statics its code calls. */
object R {
    object string {
        @JvmStatic
        fun `_۟ۥ۟`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Always false, so the states that test it keep to their normal path. */
        @JvmField
        val `_۫ۚۖ`: Boolean = false

        /** Always 0, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_۬ۚۗ`(): Int = 0
    }
}
