package app.core.image.filter.values

/** The program's own helpers under this name. */
object Values {
    object Floats {
        /** [value] boxed. */
        @JvmStatic
        fun valueOf(value: Float): Any = value
    }
}
