package androidx.core.view.animation

import android.content.Context
import android.renderscript.Matrix4f
import android.util.TypedValue
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.data.core.text.StringPool
import com.solrerex.prozs.BuildConfig
import com.solrerex.prozs.ui.PapActivity
import java.io.File
import java.util.HashMap

/** The program's own helpers under this name: hidden-string readers and other statics. */
object PathInterpolatorCompat {
    /** The argument node [name] of [filter]. */
    @JvmStatic
    fun `_ۚۥ۬`(filter: Any?, name: Any?): EffectParams? = (filter as EffectParams).getArg(name as String?)

    /** Whether [filter] times its passes: only in debug builds. */
    @JvmStatic
    fun `_ۛۛۥ`(filter: Any?): Boolean = BuildConfig.DEBUG

    /** The float argument [name] of [args], or [defaultValue] when it is missing or not a number. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun `_۟ۛ۫`(name: Any?, args: Any?, defaultValue: Float): Float =
        EffectParams.getFloat(name as String?, args as HashMap<String, DigestValue>?, defaultValue)

    /** Reports the analytics event [category] / [action] / [label] of [activity]. */
    @JvmStatic
    fun `_ۤ۫ۡ`(activity: Any?, category: Any?, action: Any?, label: Any?) {
        (activity as PapActivity).sendGoogleAnalyticsEvent(category as String?, action as String?, label as String?)
    }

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

    /**
     * The cubic bezier easing curve through (x1, y1) and (x2, y2): what the animation library asks of
     * androidx.core under this name, which this holder shadows.
     */
    @JvmStatic
    fun create(x1: Float, y1: Float, x2: Float, y2: Float): android.view.animation.Interpolator =
        android.view.animation.PathInterpolator(x1, y1, x2, y2)
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun `_ۨۧۜ`(holder: Any?): String = "_ۨۧۜ"
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun `_ۢۤۨ`(holder: Any?): String = "_ۢۤۨ"

    @JvmStatic
    fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)
}
