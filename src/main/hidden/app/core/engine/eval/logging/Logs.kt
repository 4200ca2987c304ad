package app.core.engine.eval.logging

object Logs {
    object Tags {
        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun tagFor(type: Class<*>): String = type.simpleName
    }
}
