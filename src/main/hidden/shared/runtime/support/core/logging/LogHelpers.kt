package shared.runtime.support.core.logging

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object LogHelpers {
    object Log {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Logs [message] as a warning of the animation library. */
        @JvmStatic
        fun warning(message: String?) {
            com.airbnb.lottie.utils.Logger.warning(message)
        }
    }
}
