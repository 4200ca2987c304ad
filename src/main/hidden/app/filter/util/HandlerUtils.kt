package app.filter.util

object HandlerUtils {
    /** Hides the parameters [names] of [filter]: registered, but not shown (TransformBuilder.hideParameters). */
    @JvmStatic
    fun addNames(filter: Any?, names: Array<String>) = (filter as app.filter2.TransformBuilder).hideParameters(names)
}
