package app.main.core.common.codec

/** Flags read by the program's flattened switches; these values keep them on their normal path. */
object Counter {
    object Values {
        @JvmStatic
        fun current(): Int = 0

        @JvmField
        var level: Int = -1
    }
}
