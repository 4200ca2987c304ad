package androidx.collection

import app.bookmarks.EffectParams
import app.data.core.text.StringPool
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain

/** The program's own helpers under this name: hidden-string readers and other statics. */
object SimpleArrayMap {
    /** Brings what [effect] derives from its arguments up to date, once every argument is set. */
    @JvmStatic
    fun `_۟ۖۗ`(effect: Any?) {
        (effect as EffectParams).initParams()
    }

    /** Registers a scaled two-finger translation of ([x], [y]) with proportional scaling of [scale] in [mode]. */
    @JvmStatic
    fun `_ۨۨ۟`(builder: Any?, mode: Any?, x: Any?, y: Any?, scale: Any?, invert: Boolean, within: Boolean): TransformBuilder? =
        (builder as TransformBuilder).addScaled2xTranslationAndScaling(
            mode as FragmentMain.DisplayMode?, x as String?, y as String?, scale as String?, invert, within
        )

    /** Registers a two-finger translation of [name] (labelled [value], prefixed by [prefix]) in [mode]. */
    @JvmStatic
    fun `_ۗ۬۠`(builder: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?): TransformBuilder? =
        (builder as TransformBuilder).add2xTranslation(
            mode as FragmentMain.DisplayMode?, name as String?, value as String?, isPx, prefix as String?
        )

    /** Always negative, so the states that test it keep to their normal path. */
    @JvmField
    var `_ۛۢۘ`: Int = -1

    /** Always negative, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_ۜۜۘ`(): Int = -1

    @JvmStatic
    fun `_۠۠۠`(map: Any?, key: Any?): Any? = (map as Map<*, *>)[key]

    @JvmStatic
    fun `ۥ۠ۧ`(text: Any?, other: Any?): Boolean = (text as String).equals(other)

    @JvmStatic
    fun `ۥۥۗ`(data: ShortArray?, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data!!, start, count, key)
    /** The index of the next name of [reader] among [options], -1 when it is none of them. */
    @JvmStatic
    fun `_ۜۥ۠`(reader: Any?, options: com.airbnb.lottie.parser.moshi.JsonReader.Options): Int = (reader as com.airbnb.lottie.parser.moshi.JsonReader).selectName(options)

    /** Sets the height of [builder]'s panel (TransformBuilder.setPanelHeight). */
    @JvmStatic
    fun `_ۤۙۚ`(builder: Any?, height: Any?): TransformBuilder? =
        (builder as TransformBuilder).setPanelHeight(height as app.usage.Dimension?)

    @JvmStatic
    fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)
}
