package com.airbnb.lottie

import android.graphics.Bitmap
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.data.core.text.StringPool
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain
import java.util.HashMap

/** The program's own helpers under this name: hidden-string readers and other statics. */
object TextDelegate {
    /** Whether [effect] asks for the inverse model transform. */
    @JvmStatic
    fun `ۦۛ۠`(effect: Any?): Boolean = (effect as EffectParams).doInverseModelTransform()

    /** The bitmap argument [name] of [args], or [defaultValue] when it has none. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun `ۥۦۗ`(name: Any?, args: Any?, defaultValue: Any?): Bitmap? =
        EffectParams.getBitmap(name as String?, args as HashMap<String, DigestValue>?) ?: defaultValue as Bitmap?

    @JvmStatic
    fun `ۦۘ۠`(effect: Any?): String? = (effect as EffectParams).getName()

    /** Registers a two-finger translation of [name] (labelled [value]) of [builder] in [mode]. */
    @JvmStatic
    fun `_۬ۥۙ`(builder: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean): TransformBuilder? =
        (builder as TransformBuilder).add2xTranslation(
            mode as FragmentMain.DisplayMode?, name as String?, value as String?, isPx
        )

    /** Always 0, so the states that test it keep to their normal path. */
    @JvmField
    var `_ۢۙۥ`: Int = 0

    /** Always 0, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_ۢ۫ۧ`(): Int = 0

    /**
     * The state number of a flattened `switch`: the key's hash code, so a three-mark key such as
     * "\u06e5\u06d8\u06e0" gives the case label 1752237.
     */
    @JvmStatic
    fun `_ۤ۫ۛ`(key: Any): Int = key.hashCode()

    @JvmStatic
    fun `ۥ۠ۘ`(data: ShortArray?, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data!!, start, count, key)
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun `_ۚ۠ۡ`(holder: Any?): String = "_ۚ۠ۡ"
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun `_ۧۡ۠`(holder: Any?): String = "_ۧۡ۠"
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun `_ۢۧۚ`(holder: Any?): String = "_ۢۧۚ"
}
