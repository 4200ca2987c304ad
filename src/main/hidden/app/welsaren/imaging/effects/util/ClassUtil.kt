package app.welsaren.imaging.effects.util

/** The program's own class-name statics under this name. */
object ClassUtil {
    object Names {
        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun nameOf(type: Class<*>): String = type.simpleName
    }
}
