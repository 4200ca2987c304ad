package welsaren.gl.render.filter.util

/** The program's own helpers under this name. */
object ClassNames {
    object Lookup {
        /** The simple name of [type], used as a log tag. */
        @JvmStatic
        fun nameOf(type: Class<*>): String = type.simpleName
    }
}
