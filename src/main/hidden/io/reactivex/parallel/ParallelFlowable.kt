package io.reactivex.parallel

import app.bookmarks.EffectParams
import app.bookmarks.DigestedValue
import android.renderscript.Matrix3f
import app.bookmarks.BaseFilter
import app.data.core.text.StringPool
import app.filter2.TransformBuilder

/** The program's own helpers under this name: hidden-string readers and other statics. */
object ParallelFlowable {
    /** Translation ([tx], [ty]), uniform [scale] and rotation [angle] ([companion] is `BaseFilter.Companion`). */
    @JvmStatic
    fun `_ۖۘۘ`(companion: Any?, tx: Float, ty: Float, scale: Float, angle: Float): Matrix3f =
        (companion as BaseFilter.Companion).modelTransform(tx, ty, scale, angle)

    /** Hides the parameters [names] of [builder]: registered, but not shown at first. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun `_ۤۦۙ`(builder: Any?, names: Any?) {
        (builder as TransformBuilder).hideParameters(names as Array<String?>)
    }

    /** Always negative, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_ۛۤۚ`(): Int = -1

    /** The longer side, the unit in which translation bounds are measured. */
    @JvmStatic
    fun `_۠ۡ۬`(width: Int, height: Int): Float = Math.max(width, height).toFloat()

    /** Always negative, so the states that test it keep to their normal path. */
    @JvmField
    var `_ۨۖۥ`: Int = -1

    @JvmStatic
    fun `_ۨۡۙ`(throwable: Any?) {
        (throwable as Throwable).printStackTrace()
    }

    @JvmStatic
    fun `ۥۥۧ`(data: ShortArray?, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data!!, start, count, key)
    /** The float argument [name] of [args] before evaluation, or [defaultValue] when it has none. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun `_ۢۥ۟`(name: String?, args: Any?, defaultValue: Float): Float =
        EffectParams.getFloatPreValue(name, args as HashMap<String, DigestedValue>?, defaultValue)
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun `_۠ۘۘ`(holder: Any?): String = "_۠ۘۘ"
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun `_ۘۨۧ`(holder: Any?): String = "_ۘۨۧ"
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun `_ۤۦۚ`(holder: Any?): String = "_ۤۦۚ"
}
