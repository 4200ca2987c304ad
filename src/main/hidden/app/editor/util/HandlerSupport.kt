package app.editor.util

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object HandlerSupport {
    /** Keeps the parameters [names] from the editor's controls. */
    @JvmStatic
    fun register(builder: Any?, names: Any?) {
        @Suppress("UNCHECKED_CAST")
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>?)
    }
}
