package pap.lib.effect.filter.matrix

/** The program's own helpers under this name. */
object ColorMatrixProgram {

    object Companion {

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmField
        var flagged: Boolean = true

        /** Read by flattened switches: negative, which keeps them on their normal path. */
        @JvmStatic
        fun index(): Int = -1
    }
}
