package app.core.labels

/** The program's own helpers under this name. */
object Finisher {
    object Builder {
        /** The text [builder] holds. */
        @JvmStatic
        fun finish(builder: StringBuilder): String = builder.toString()
    }
}
