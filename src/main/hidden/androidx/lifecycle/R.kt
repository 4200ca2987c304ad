package androidx.lifecycle

import app.bookmarks.EffectParams
import app.data.core.text.StringPool
import app.usage.FilterModel
import app.util.Settings
import java.util.concurrent.atomic.AtomicReference

/** The program's own helpers under this name: hidden-string readers and other statics. */
object R {
    /** Sets the argument [name] of [effect] to the node [arg]. */
    @JvmStatic
    fun `_ۜ۠ۤ`(effect: Any?, name: Any?, arg: Any?) {
        (effect as EffectParams).setArg(name as String?, arg as EffectParams?)
    }

    /** The reference of [model] named [name] (such as the angle or perspective filter). */
    @JvmStatic
    fun `_ۙۨ۬`(model: Any?, name: Any?): AtomicReference<EffectParams?> = (model as FilterModel).getRef(name as String?)

    @JvmStatic
    fun `_ۖۡۚ`(model: Any?): Settings = (model as FilterModel).settings

    /** Always true, so the states that test it keep to their normal path. */
    @JvmField
    var `_ۘ۠ۜ`: Boolean = true

    @JvmStatic
    fun `_ۨۨۛ`(map: Any?): Set<*> = (map as Map<*, *>).keys

    /** Always positive, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_۫ۢۚ`(): Int = 1

    @JvmStatic
    fun `_۬ۦ۬`(data: ShortArray?, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data!!, start, count, key)
    @JvmStatic
    fun `_۟ۖۜ`(reader: Any?): Boolean = (reader as com.airbnb.lottie.parser.moshi.JsonReader).hasNext()

    @JvmStatic
    fun `_ۘ۟ۧ`(reader: Any?) {
        (reader as com.airbnb.lottie.parser.moshi.JsonReader).beginArray()
    }

    @JvmStatic
    fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)
}
