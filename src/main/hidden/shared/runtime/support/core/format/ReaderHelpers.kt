package shared.runtime.support.core.format

/** The program's own helpers under this name. */
object ReaderHelpers {

    object Numbers {

        @JvmStatic
        fun nextDouble(reader: Any?): Double = (reader as com.airbnb.lottie.parser.moshi.JsonReader).nextDouble()
    }
}
