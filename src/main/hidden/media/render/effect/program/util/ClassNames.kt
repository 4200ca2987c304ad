package media.render.effect.program.util

/** The program's own helpers under this name. */
object ClassNames {
    object Resolver {
        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun nameOf(type: Class<*>): String = type.simpleName
    }

}
