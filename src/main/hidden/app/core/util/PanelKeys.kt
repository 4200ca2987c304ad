package app.core.util

/** The program's own helpers under this name: hidden-string readers and thin adapters. */
object PanelKeys {
    /** Keeps the parameters [names] from the editor's controls. */
    @JvmStatic
    fun registerKeys(builder: Any?, names: Any?) {
        @Suppress("UNCHECKED_CAST")
        (builder as app.filter2.TransformBuilder).hideParameters(names as Array<String?>?)
    }
}
