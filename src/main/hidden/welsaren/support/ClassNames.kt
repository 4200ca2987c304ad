package welsaren.support

/** The program's own class-name statics under this name. */
object ClassNames {
    object Lookup {
        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun nameOf(type: Class<*>): String = type.simpleName
    }
}
