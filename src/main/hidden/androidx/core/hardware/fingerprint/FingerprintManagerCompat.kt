package androidx.core.hardware.fingerprint

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and the statics its code calls. */
object FingerprintManagerCompat {
    object AuthenticationCallback {
        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۖ۬ۢ`(): Boolean = true

        /** Always false, so the states that test it keep to their normal path. */
        @JvmField
        val `_۠ۨ۫`: Boolean = false

        @JvmStatic
        fun `_ۤۙۦ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
