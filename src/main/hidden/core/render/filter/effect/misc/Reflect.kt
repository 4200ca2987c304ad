package core.render.filter.effect.misc

/** The program's own helpers under this name. */
object Reflect {
    object Names {
        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun simpleNameOf(type: Class<*>): String = type.simpleName
    }

}
