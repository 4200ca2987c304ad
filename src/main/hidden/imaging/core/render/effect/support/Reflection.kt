package imaging.core.render.effect.support

/** The program's own helpers under this name. */
object Reflection {
    object Names {
        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun nameOf(type: Class<*>): String = type.simpleName
    }

}
