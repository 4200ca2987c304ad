package com.bumptech.glide.gifdecoder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import app.bookmarks.BaseFilter
import app.bookmarks.EffectParams
import app.data.core.text.StringPool
import app.filter2.DelegatedFilter

/** The program's own helpers under this name: hidden-string readers and other statics. */
object GifHeader {
    /** Sets the parameter [name] of [effect] to the constant [value]. */
    @JvmStatic
    fun `_۬ۢ۬`(effect: Any?, name: Any?, value: Any?) {
        (effect as EffectParams).setParam(name as String?, value)
    }

    /** Registers [action] to run when [filter] is applied. */
    @JvmStatic
    fun `_ۖۢۢ`(filter: Any?, action: Any?): DelegatedFilter? = (filter as DelegatedFilter).applyAction(action as Runnable?)

    /** The colour [color] (ARGB) as the four components a vec4 uniform (type 24) takes. */
    @JvmStatic
    fun `_ۛۜۘ`(color: Int): FloatArray = BaseFilter.colorToFloats(color)

    @JvmStatic
    fun `_۠ۜۡ`(data: ShortArray?, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data!!, start, count, key)

    /** Always positive, so the states that test it keep to their normal path. */
    @JvmField
    var `_۠۟ۦ`: Int = 1

    /** Always positive, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_۠۠۬`(): Int = 1

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun `_ۤۖۜ`(list: Any?, item: Any?): Boolean = (list as MutableList<Any?>).add(item)

    @JvmStatic
    fun `_ۨۥ۟`(canvas: Any?, bitmap: Any?, matrix: Any?, paint: Any?) {
        (canvas as Canvas).drawBitmap(bitmap as Bitmap, matrix as Matrix?, paint as Paint?)
    }
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun `_ۗۥۗ`(holder: Any?): String = "_ۗۥۗ"

    /** Sets the parameter [name] of [effect] to the constant [value]. */
    @JvmStatic
    fun putFloatParam(effect: Any?, name: Any?, value: Any?) {
        (effect as EffectParams).setParam(name as String?, value)
    }
}
