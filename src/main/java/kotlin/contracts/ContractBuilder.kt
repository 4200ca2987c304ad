/*
 * Forwards calls on app, UI and JSON-reader objects through top-level functions that take Any?
 * arguments, cast each one to the expected type, and call a single method on it. A mismatched type
 * makes the cast throw, and so does null wherever the cast target is non-null; nullable targets
 * let null pass through. The file also holds one mutable flag, a short-array-to-string routine and
 * a function that returns a constant.
 */
@file:JvmName("ContractBuilderFunctions")

package kotlin.contracts

import android.view.View
import app.bookmarks.EffectParams
import app.filter2.TransformBuilder
import app.composite.TranslationEffect
import app.util.MathUtil
import app.zoom.ViewManager
import com.airbnb.lottie.parser.moshi.JsonReader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.solrerex.prozs.ui.util.CircularManipulator

@JvmField
var `_ۙ۫ۖ`: Boolean = false

private inline fun contract(builder: ContractBuilder.() -> Unit) {}

fun `_ۗۧۨ`(text: Any?): Int {
    return (text as String).length
}

fun `_ۗۨۜ`(params: Any?): EffectParams? {
    return (params as EffectParams).copy()
}

fun `_ۘۚۦ`(flag: Any?): Boolean {
    // A null flag throws here because the target type is non-null.
    return flag as Boolean
}

fun `_ۙۖۘ`(effect: Any?, multX: Float, multY: Float): TranslationEffect? {
    return (effect as TranslationEffect).setTranslationMultipliers(multX, multY)
}

fun `_ۙۥۢ`(manager: Any?, view: Any?) {
    (manager as ViewManager).hide(view as View?)
}

// Decodes a string by XOR-ing each short of the given range with the key.
fun `_ۚۙۗ`(data: ShortArray, start: Int, count: Int, key: Int): String {
    val resultChars = CharArray(count)
    // Output char i comes from data[start + i], so start 2 and count 3 read data[2] through
    // data[4]; a range past the array's end throws.
    for (index in 0 until count) {
        resultChars[index] = (data[start + index].toInt() xor key).toChar()
    }
    return String(resultChars)
}

fun `_ۚۚ۠`(params: Any?, key: Any?, value: Any?, extra: Any?) {
    (params as EffectParams).setArg(key as String?, value as EffectParams?, extra)
}

fun `_ۚ۫ۘ`(builder: Any?, value: Any?): StringBuilder {
    return (builder as StringBuilder).append(value)
}

fun `_ۛۙۗ`(names: Any?): JsonReader.Options {
    // The spread operator passes the array's elements as separate varargs.
    return JsonReader.Options.of(*(names as Array<String>))
}

fun `_۟ۨۤ`(
    builder: Any?,
    displayMode: Any?,
    name: Any?,
    value: Any?,
    isPx: Boolean,
    prefix: Any?,
    postfix: Any?
): TransformBuilder? {
    return (builder as TransformBuilder).add2xTranslation(
        displayMode as FragmentMain.DisplayMode?,
        name as String?,
        value as String?,
        isPx,
        prefix as String?,
        postfix as String?
    )
}

fun `_ۡۨۧ`(manipulator: Any?) {
    (manipulator as CircularManipulator).stop()
}

fun `ۥۜۖ`(value: Any): Class<*> {
    return value.javaClass
}

fun `_ۧۡۙ`(min: Float, max: Float): Float {
    return MathUtil.rndRealRange(min, max)
}

fun `_ۧۨۜ`(): Int {
    return 0
}

fun `_ۨۚۗ`(list: Any?): Int {
    return (list as ArrayList<*>).size
}

fun `_۬۫ۚ`(holder: Any?): String? {
    return (holder as Parameters.UtilsHolder).getRADIUS()
}
