package kotlin

import app.bookmarks.EffectParams
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics; Java calls them through a null `Companion` reference. */
object SafePublicationLazyImpl {
    object Companion {
        /** Gives [target], a fresh copy of [source], the arguments of [source]. */
        @JvmStatic
        fun `_ۢۗۗ`(source: Any?, target: Any?) {
            (source as EffectParams).copyParamsTo(target as EffectParams)
        }

        /** Always 0, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۛ۟۬`(): Int = 0

        /** Always positive, so the states that test it keep to their normal path. */
        @JvmField
        var `_۬ۤۡ`: Int = 1

        /** Draws a line from (x1, y1) to (x2, y2) on [canvas] with [paint]. */
        @JvmStatic
        fun `_۫ۜۛ`(canvas: Any?, x1: Float, y1: Float, x2: Float, y2: Float, paint: Any?) =
            (canvas as android.graphics.Canvas).drawLine(x1, y1, x2, y2, paint as android.graphics.Paint)

        @JvmStatic
        fun `_ۨ۟ۡ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
