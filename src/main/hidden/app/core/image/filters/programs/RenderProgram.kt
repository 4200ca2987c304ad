package app.core.image.filters.programs

/** The program's own helpers under this name. */
object RenderProgram {
    object Companion {
        /** Called by a flattened switch between states; it changes nothing. */
        @JvmStatic
        fun prepare() {
        }

        /** Adds the parameter [name] of [model]'s effect to [filter]'s controls, in [group] (TransformBuilder.addParameter). */
        @JvmStatic
        fun bindModel(filter: Any?, model: Any?, name: Any?, group: Any?) {
            (filter as app.filter2.TransformBuilder).addParameter(model as app.usage.FilterModel?, name as String?, group as String?)
        }
    }
}
