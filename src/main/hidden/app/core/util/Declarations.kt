package app.core.util

/** The entries' registration helpers that these names stand for. */
object Declarations {
    /** Hides the parameters [names]: they get no control. */
    @JvmStatic
    fun declare(builder: Any?, names: Any?) {
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>)
    }
}
