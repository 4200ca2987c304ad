package app.util

object Panels {
    @JvmStatic
    fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
        app.data.core.text.StringPool.Decoder.decode(data, start, count, key)

    /** Hides the parameters [names] of [filter] (TransformBuilder.registerKeys), as PixelationPanel's twin call does. */
    @JvmStatic
    fun setExtraKeys(filter: Any?, names: Array<String>) = (filter as app.filter2.TransformBuilder).registerKeys(names)
}
