package welsaren.reflect

/** The program's own helpers under this name. */
object ClassSupport {
    object Names {
        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun nameOf(type: Class<*>): String = type.simpleName
    }

}
