package shared.runtime.support.core.util

/** The program's own helpers under this name. */
object JsonHelpers {

    object Ints {

        @JvmStatic
        fun nextInt(reader: Any?): Int = (reader as com.airbnb.lottie.parser.moshi.JsonReader).nextInt()
    }
}
