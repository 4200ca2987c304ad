package lib.core.ext.base.text

object Logging {
    object Tags {
        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun tagFor(type: Class<*>): String = type.simpleName
    }
}
