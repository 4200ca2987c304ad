package studio.engine.core.filter

object TextChecks {
    object Equality {
        /** Whether [a] and [b] are the same text (both null counts as the same). */
        @JvmStatic
        fun matches(a: String?, b: String?): Boolean = a == b
    }
}
