package app.editor.effects.engine

/** The program's own helpers under this name. */
object FilterSetup {
    object Sizing {
        /** Sets the height of [builder]'s control panel. */
        @JvmStatic
        fun applyDimension(builder: Any?, height: Any?): app.filter2.TransformBuilder? =
            (builder as app.filter2.TransformBuilder).setPanelHeight(height as app.usage.Dimension?)

        @JvmStatic
        fun decodeText(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
