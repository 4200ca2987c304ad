package app.util

object Logging {
    object Tags {
        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun of(type: Class<*>): String = type.simpleName
    }
}
