package androidx.viewpager

import android.content.res.Resources
import android.renderscript.Matrix3f
import android.renderscript.Matrix4f
import app.bookmarks.BaseFilter
import app.bookmarks.EffectParams
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object R {
    object integer {
        /**
         * The matrix that maps a texture of aspect [srcAspect] onto an output of aspect [dstAspect],
         * offset by (x, y), scaled by [scale] and turned by [angle] ([companion] is `BaseFilter.Companion`).
         */
        @JvmStatic
        fun `_ۧۘۛ`(companion: Any?, srcAspect: Float, dstAspect: Float, x: Float, y: Float, scale: Float, angle: Float): Matrix3f =
            (companion as BaseFilter.Companion).textureMatrix(srcAspect, dstAspect, x, y, scale, angle)

        /** The float value of the argument [name] of [params], or null when it has none. */
        @JvmStatic
        fun `_ۡۛۙ`(params: Any?, name: Any?): Float? = (params as EffectParams).getArgAsFloatOrNull(name as String?)

        /** Always negative, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۘۨ۬`(): Int = -1

        @JvmStatic
        fun `_۠ۛۙ`(matrix: Any?, x: Float, y: Float, z: Float) =
            (matrix as Matrix4f).translate(x, y, z)

        @JvmStatic
        fun `_ۡ۬۟`(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)

        /** Boxes [value], as Float.valueOf does. */
        @JvmStatic
        fun `_ۢۖۘ`(value: Float): Float? = value

        /** Always false, so the states that test it keep to their normal path. */
        @JvmField
        var `_ۤۤۖ`: Boolean = false

        /** The screen density: the scale from dp to pixels used when an animation is parsed. */
        @JvmStatic
        fun `_۬ۗ۫`(): Float = Resources.getSystem().displayMetrics.density
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun `_۫۟۟`(holder: Any?): String = "_۫۟۟"
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun `_ۧۖۧ`(holder: Any?): String = "_ۧۖۧ"
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun `_ۢ۬ۧ`(holder: Any?): String = "_ۢ۬ۧ"

        /** Puts [value] into [map] under [key]. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun `_ۨۧۙ`(map: Any?, key: Any?, value: Any?): Any? = (map as MutableMap<Any?, Any?>).put(key, value)
    }
}
