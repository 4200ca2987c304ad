package pap.lib.render.effect.meta

/** The program's own helpers under this name. */
object ClassInfo {
    object Names {
        /** The log tag of [type]: its simple name. */
        @JvmStatic
        fun nameOf(type: Class<*>): String = type.simpleName
    }

}
