package android.support.v4.media

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object MediaMetadataCompatApi21 {
    object Builder {
        /** Always positive, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۙۢۦ`(): Int = 1

        @JvmStatic
        fun `_ۛۙۢ`(builder: Any?, text: Any?): StringBuilder =
            (builder as StringBuilder).append(text as String?)

        @JvmStatic
        fun `_ۧۖ۟`(buffer: Any?, text: Any?): StringBuffer =
            (buffer as StringBuffer).append(text as String?)

        @JvmStatic
        fun `_۫۬ۘ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Always positive, so the states that test it keep to their normal path. */
        @JvmField
        var `_۬ۗۦ`: Int = 1

        @JvmStatic
        fun `ۦۗۢ`(angle: Double): Double = Math.cos(angle)

        /** The kind of the next token of [reader]. */
        @JvmStatic
        fun `_ۛۨۡ`(reader: Any?): com.airbnb.lottie.parser.moshi.JsonReader.Token =
            (reader as com.airbnb.lottie.parser.moshi.JsonReader).peek()
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun `_ۜۢۧ`(holder: Any?): String = "_ۜۢۧ"

        /** Whether the user has the pro version ([app.util.Settings.isPro]). */
        @JvmStatic
        fun `_ۖۤ۫`(settings: Any?): Boolean = (settings as app.util.Settings).isPro

        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
