package androidx.core.hardware.fingerprint

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object FingerprintManagerCompat {
    object AuthenticationCallback {
        @JvmStatic
        fun `_ۤۙۦ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
