package app.util

/** The program's own helpers under this name. */
object Extras {
    /** Keeps [names] from the controls of [builder]'s effect. */
    @JvmStatic
    fun attach(builder: Any?, names: Any?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }
}
