package androidx.core.view.animation

import android.content.Context
import android.renderscript.Matrix4f
import android.util.TypedValue
import app.data.core.text.StringPool
import java.io.File

/** The program's own helpers under this name: hidden-string readers and other statics. */
object PathInterpolatorCompat {
    @JvmStatic
    fun `_ۛۚۦ`(file: Any?): Boolean = (file as File).exists()

    /** Converts [dp] to pixels on the display of [context]. */
    @JvmStatic
    fun `_ۡۗ۟`(context: Any?, dp: Float): Float {
        val metrics = (context as Context).resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }

    /** Always 0, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_ۡۗۦ`(): Int = 0

    /** Always positive, so the states that test it keep to their normal path. */
    @JvmField
    var `_ۡۚ۟`: Int = 1

    @JvmStatic
    fun `_ۤۜۜ`(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    @JvmStatic
    fun `_ۨۢۡ`(value: Double): Long = Math.round(value)

    @JvmStatic
    fun `ۥ۠ۘ`(matrix: Any?): FloatArray? = (matrix as Matrix4f).array
}
