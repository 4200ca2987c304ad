package androidx.core.database

import android.util.Log
import app.bookmarks.EffectParams
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object CursorWindowCompat {
    /** The intensity [effect] uses when its arguments give none. */
    @JvmStatic
    fun `ۥۤۛ`(effect: Any?): Float = (effect as EffectParams).getIntensity()

    @JvmStatic
    fun `_ۗ۠ۨ`(data: ShortArray?, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data!!, start, count, key)

    /** Always 0, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_۟ۢۢ`(): Int = 0

    @JvmStatic
    fun `_ۡ۬ۖ`(tag: Any?, message: Any?): Int = Log.d(tag as String?, message as String)

    /** Always negative, so the states that test it keep to their normal path. */
    @JvmField
    var `_۫ۙۚ`: Int = -1

    @JvmStatic
    fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)
}
