package androidx.core.view.accessibility

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and the statics its code calls. */
object AccessibilityNodeInfoCompat {
    object RangeInfoCompat {
        @JvmStatic
        fun `_ۢۦ۬`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Always positive, so the states that test it keep to their normal path. */
        @JvmField
        val `_ۧ۟ۛ`: Int = 1

        /** Always false, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۨۜ۫`(): Boolean = false
    }
}
