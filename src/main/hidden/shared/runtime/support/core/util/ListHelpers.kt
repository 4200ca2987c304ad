package shared.runtime.support.core.util

/** The program's own helpers under this name. */
object ListHelpers {

    object Lists {

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun add(list: Any?, item: Any?): Boolean = (list as MutableList<Any?>).add(item)
    }
}
