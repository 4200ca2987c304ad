package app.bookmarks.support

/** The program's own helpers under this name. */
object SupportCounters {
    object Values {
        /** Always negative, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `ۥ۫۠`(): Int = -1

        /** Read only off the normal path; either value ends there. */
        @JvmField
        var threshold: Int = 0
    }
}
