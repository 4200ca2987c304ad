package androidx.fragment

import android.graphics.Bitmap
import android.graphics.Color
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object R {
    object style {
        @JvmStatic
        fun `_ۛۤۧ`(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)

        @JvmStatic
        fun `_۠ۙۙ`(text: Any?, start: Int, end: Int): String =
            (text as String).substring(start, end)

        /** Always false, so the states that test it keep to their normal path. */
        @JvmField
        var `_ۡۗ۠`: Boolean = false

        /** Always false, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۡۘۜ`(): Boolean = false

        @JvmStatic
        fun `_ۧۖۢ`(red: Int, green: Int, blue: Int): Int = Color.rgb(red, green, blue)

        @JvmStatic
        fun `ۦۡۧ`(bitmap: Any?): Int = (bitmap as Bitmap).width
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun `_ۧۙ۬`(holder: Any?): String = "_ۧۙ۬"

        /** Whether the user has the pro version ([app.util.Settings.isPro]). */
        @JvmStatic
        fun `_ۤ۬ۢ`(settings: Any?): Boolean = (settings as app.util.Settings).isPro

        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
