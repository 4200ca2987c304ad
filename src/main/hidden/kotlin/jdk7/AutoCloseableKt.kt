package kotlin.jdk7

import android.content.Context
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.data.core.text.StringPool
import java.util.HashMap

/** The program's own helpers under this name: hidden-string readers and other statics. */
object AutoCloseableKt {
    /** The string resource [resId] of [context]. */
    @JvmStatic
    fun `_ۤۘۙ`(context: Any?, resId: Int): String = (context as Context).getString(resId)

    /** Always 0, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_ۛۜۙ`(): Int = 0

    /** Always positive, so the states that test it keep to their normal path. */
    @JvmField
    var `_ۛۜۤ`: Int = 1

    /** The int argument [name] of [args], or [defaultValue] when it is missing or not a number. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun `_۟ۡۢ`(name: Any?, args: Any?, defaultValue: Int): Int =
        EffectParams.getInt(name as String?, args as HashMap<String, DigestValue>?, defaultValue)

    @JvmStatic
    fun `_ۖ۟ۛ`(data: ShortArray?, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data!!, start, count, key)

    /** Makes [input]'s argument [name] [result]'s argument of that name too (EffectParams.exposeParameter). */
    @JvmStatic
    fun `_ۘ۟۟`(result: Any?, name: Any?, input: Any?) {
        (result as app.bookmarks.EffectParams).exposeParameter(name as String?, input as app.bookmarks.EffectParams)
    }
}
