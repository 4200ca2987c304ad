package welsaren.engine.render.effect.util

/** The program's own helpers under this name. */
object Classes {
    object Names {
        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun nameOf(type: Class<*>): String = type.simpleName
    }

}
