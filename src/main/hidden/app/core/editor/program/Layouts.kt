package app.core.editor.program

object Layouts {
    object Sizes {
        /** Sets the height of [filter]'s control panel (TransformBuilder.setPanelHeight). */
        @JvmStatic
        fun setDimension(filter: Any?, height: app.usage.Dimension?): app.filter2.TransformBuilder? =
            (filter as app.filter2.TransformBuilder).setPanelHeight(height)
    }
}
