package app.main.core.support

/** Flags read by the program's flattened switches; these values keep them on their normal path. */
object Gates {
    object Gate {
        /** Positive, which keeps the switches that read it on their normal path. */
        @JvmField
        var value: Int = 1
    }
}
