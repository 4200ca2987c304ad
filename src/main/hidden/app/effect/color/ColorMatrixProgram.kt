package app.effect.color

/** The program's own helpers under this name. */
object ColorMatrixProgram {
    object Converter {
        /** Boxes [value], as Float.valueOf does. */
        @JvmStatic
        fun convert(value: Float): Float? = value
    }
}
