package pap.lib.effect.core.meta

/** The program's own helpers under this name. */
object ClassInfo {

    object Names {

        @JvmStatic
        fun simpleNameOf(type: Class<*>): String = type.simpleName
    }
}
