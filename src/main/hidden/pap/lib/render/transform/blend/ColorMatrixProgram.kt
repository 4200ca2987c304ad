package pap.lib.render.transform.blend

/** The program's own helpers under this name. */
object ColorMatrixProgram {
    object Values {
        /** [value] boxed, as a parameter value. */
        @JvmStatic
        fun boxFloat(value: Float): Any = value
    }

}
