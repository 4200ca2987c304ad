package guard.flow.runtime.support.boxing

/** The program's own helpers under this name. */
object Boxes {

    object FloatBox {

        /** Boxes [value], as Float.valueOf does. */
        @JvmStatic
        fun valueOf(value: Float): Float? = value
    }
}
