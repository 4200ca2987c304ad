package kotlin.coroutines.jvm.internal

import com.solrerex.prozs.ui.util.CircularManipulator
import app.bookmarks.EffectParams
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object Boxing {
    /** Takes [manipulator]'s shape off the image and hands the touch back. */
    @JvmStatic
    fun `_ۗۨۦ`(manipulator: Any?) = (manipulator as CircularManipulator).stop()

    /** [value] itself; throws when it is null. */
    @JvmStatic
    fun <T> `_ۖۛۙ`(value: T?): T = value!!

    /** Sets the argument [name] of [params] to [value], telling the listeners [extra]. */
    @JvmStatic
    fun `_ۜۘۛ`(params: Any?, name: Any?, value: Any?, extra: Any?) {
        (params as EffectParams).setArg(name as String?, value as EffectParams?, extra)
    }

    @JvmStatic
    fun `_ۤۤۛ`(builder: Any?, value: Any?): StringBuilder = (builder as StringBuilder).append(value)

    /** Always true, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_ۨۚ۠`(): Boolean = true

    @JvmStatic
    fun `_ۜۡ۫`(data: ShortArray?, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data!!, start, count, key)

    /** The options a JSON reader selects [names] by. */
    @JvmStatic
    fun `_ۘ۠۫`(names: Array<String>): com.airbnb.lottie.parser.moshi.JsonReader.Options =
        com.airbnb.lottie.parser.moshi.JsonReader.Options.of(*names)

    /** Read by flattened switches: negative, which keeps them on their normal path. */
    @JvmField
    var `_ۨۨۖ`: Int = -1
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun `_۬ۜ۠`(holder: Any?): String = "_۬ۜ۠"
}
