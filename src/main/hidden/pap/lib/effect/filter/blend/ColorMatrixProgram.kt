package pap.lib.effect.filter.blend

/** The program's own helpers under this name. */
object ColorMatrixProgram {

    object Factory {

        /** Read by flattened switches: true, which keeps them on their normal path. */
        @JvmStatic
        fun isReady(): Boolean = true
    }
}
