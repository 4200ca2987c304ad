package app.util

/** The program's own helpers under this name. */
object Tags {
    /** Keeps [names] from the controls of [builder]'s effect. */
    @JvmStatic
    fun addTags(builder: Any?, names: Any?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }
}
