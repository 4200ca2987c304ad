package shared.runtime.support.core

/** The program's own helpers under this name. */
object ReaderCalls {

    object Objects {

        @JvmStatic
        fun beginObject(reader: Any?) {
            (reader as com.airbnb.lottie.parser.moshi.JsonReader).beginObject()
        }
    }
}
