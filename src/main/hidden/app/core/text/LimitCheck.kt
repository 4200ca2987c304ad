package app.core.text

/** The program's own helpers under this name. */
object LimitCheck {
    object Appender {
        /** Appends [value] to [builder]. */
        @JvmStatic
        fun append(builder: StringBuilder, value: Int): StringBuilder = builder.append(value)
    }
}
