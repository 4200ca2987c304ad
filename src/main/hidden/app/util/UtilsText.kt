package app.util

/** The program's own helpers under this name. */
object UtilsText {
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun firstTag(holder: Any?): String = "firstTag"

    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun secondTag(holder: Any?): String = "secondTag"
}
