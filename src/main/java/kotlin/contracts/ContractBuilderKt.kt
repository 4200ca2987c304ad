/*
 * Passes each call unchanged to the top-level function of the same name in this package, so Java
 * callers can reach those functions as statics of one object. The object also holds one shared
 * boolean flag.
 */
package kotlin.contracts

import app.bookmarks.EffectParams
import app.composite.TranslationEffect
import app.filter2.TransformBuilder
import com.airbnb.lottie.parser.moshi.JsonReader

/**
 * ContractBuilder.kt's functions under the name its callers use: Kotlin code can't name a file's
 * facade class, so the file's facade is named ContractBuilderFunctions and this object stands for it.
 */
object ContractBuilderKt {
    /**
     * Starts false, and nothing in this object reads or sets it.
     */
    @JvmField
    var `_ۙ۫ۖ`: Boolean = false

    @JvmStatic
    fun `_ۗۨۜ`(params: Any?): EffectParams? = kotlin.contracts.`_ۗۨۜ`(params)

    /**
     * Both multipliers go through in order, and the result may be null.
     */
    @JvmStatic
    fun `_ۙۖۘ`(effect: Any?, multX: Float, multY: Float): TranslationEffect? =
        kotlin.contracts.`_ۙۖۘ`(effect, multX, multY)

    /**
     * Unlike its target, this takes a nullable array and asserts it with !!, so a null array
     * throws NullPointerException here before any forwarding.
     */
    @JvmStatic
    fun `_ۚۙۗ`(data: ShortArray?, start: Int, count: Int, key: Int): String =
        kotlin.contracts.`_ۚۙۗ`(data!!, start, count, key)

    @JvmStatic
    fun `_ۚۚ۠`(params: Any?, key: Any?, value: Any?, extra: Any?) = kotlin.contracts.`_ۚۚ۠`(params, key, value, extra)

    @JvmStatic
    fun `_ۚ۫ۘ`(builder: Any?, value: Any?): StringBuilder = kotlin.contracts.`_ۚ۫ۘ`(builder, value)

    @JvmStatic
    fun `_ۛۙۗ`(names: Any?): JsonReader.Options = kotlin.contracts.`_ۛۙۗ`(names)

    /**
     * All seven arguments go through in the same order; only isPx is typed, and the rest pass as
     * Any?.
     */
    @JvmStatic
    fun `_۟ۨۤ`(
        builder: Any?, displayMode: Any?, name: Any?, value: Any?, isPx: Boolean, prefix: Any?, postfix: Any?
    ): TransformBuilder? = kotlin.contracts.`_۟ۨۤ`(builder, displayMode, name, value, isPx, prefix, postfix)

    /**
     * The return type is inferred from the target, so it follows whatever that function returns.
     */
    @JvmStatic
    fun `_ۡۨۧ`(manipulator: Any?) = kotlin.contracts.`_ۡۨۧ`(manipulator)

    @JvmStatic
    fun `_ۧۨۜ`(): Int = kotlin.contracts.`_ۧۨۜ`()

    @JvmStatic
    fun `_۬۫ۚ`(holder: Any?): String? = kotlin.contracts.`_۬۫ۚ`(holder)
}
