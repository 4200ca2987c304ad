package app.core.util

/** The program's own helpers under this name. */
object FilterUtils {
    /** Keeps [names] from the controls of [builder]'s effect. */
    @JvmStatic
    fun addKeys(builder: Any?, names: Any?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }
}
