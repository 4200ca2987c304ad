package photo.art.editor.core.util

object Metrics {
    object Tracker {
        /** Zero, which keeps the states that test it on their normal path. */
        @JvmStatic
        fun current(): Int = 0
    }
}
