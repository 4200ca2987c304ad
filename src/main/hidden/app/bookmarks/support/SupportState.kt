package app.bookmarks.support

object SupportState {
    object Flags {
        /** Always negative, so the states that test it keep to their normal path. */
        @JvmStatic
        fun level(): Int = -1

        /** Always true, so the states that test it keep to their normal path. */
        @JvmField
        var enabled: Boolean = true
    }
}
