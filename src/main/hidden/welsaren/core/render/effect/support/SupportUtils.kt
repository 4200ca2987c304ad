package welsaren.core.render.effect.support

/** The program's own helpers under this name. */
object SupportUtils {
    object ClassNames {
        /** The simple name of [type], used as a log tag. */
        @JvmStatic
        fun nameOf(type: Class<*>): String = type.simpleName
    }
}
