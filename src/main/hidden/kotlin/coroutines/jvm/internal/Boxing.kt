package kotlin.coroutines.jvm.internal

import com.solrerex.prozs.ui.util.CircularManipulator
import app.bookmarks.EffectParams
import app.data.core.text.StringPool
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain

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

    /** Registers a two-finger translation of [name] (labelled [value], between [prefix] and [postfix]) in [mode]. */
    @JvmStatic
    fun `_ۗۘۙ`(builder: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?, postfix: Any?): TransformBuilder? =
        (builder as TransformBuilder).add2xTranslation(
            mode as FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?, postfix as String?
        )

    /** Sets the multipliers of [entry]'s translation: the setTranslationMultipliers of the gesture entries that have one. */
    @JvmStatic
    fun `_ۜۧ۠`(entry: Any?, x: Float, y: Float): TransformBuilder.ScalingEntry? = when (entry) {
        is app.composite.TranslationScaler -> entry.setTranslationMultipliers(x, y)
        else -> (entry as app.composite.ScalingTranslationFilter).setTranslationMultipliers(x, y)
    }
}
