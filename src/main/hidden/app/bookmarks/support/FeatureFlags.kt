package app.bookmarks.support

object FeatureFlags {
    object Values {
        /** Zero, which keeps the states that test it on their normal path. */
        @JvmStatic
        fun flag(): Int = 0
    }
}
