package app.engine.render.core.values

/** Boxing of primitive values. */
object Boxes {
    object Bridge {
        @JvmStatic
        fun boxFloat(value: Float): Float? = java.lang.Float.valueOf(value)
    }
}
