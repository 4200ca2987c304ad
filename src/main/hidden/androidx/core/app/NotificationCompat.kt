package androidx.core.app

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Matrix4f
import app.data.core.text.StringPool
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

/** The program's own helpers under this name: hidden-string readers and other statics. */
object NotificationCompat {
    /** The parameter name MODE_3 read from the [Parameters.Utils] holder. */
    @JvmStatic
    fun `_ۙۧۛ`(holder: Any?): String = (holder as Parameters.UtilsHolder).MODE_3

    /** Registers a scaling gesture over the arguments [names] of [builder] in [mode]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun `ۥۤ۬`(builder: Any?, mode: Any?, names: Any?): TransformBuilder? =
        (builder as TransformBuilder).addScaling(mode as FragmentMain.DisplayMode?, names as Array<String?>)

    @JvmStatic
    fun `_ۖۗۤ`(context: Any?): String = (context as Context).packageName

    @JvmStatic
    fun `_ۖ۬ۙ`(activity: Any?, action: Any?) =
        (activity as Activity).runOnUiThread(action as Runnable)

    @JvmStatic
    fun `_ۛۚۘ`(data: ShortArray?, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data!!, start, count, key)

    /** Always 0, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_ۢۦۛ`(): Int = 0

    @JvmStatic
    fun `_ۤۤۤ`(width: Int, height: Int, config: Any?): Bitmap =
        Bitmap.createBitmap(width, height, config as Bitmap.Config)

    /** Always true, so the states that test it keep to their normal path. */
    @JvmField
    var `_ۧۚۛ`: Boolean = true

    @JvmStatic
    fun `_۬ۨۚ`(matrix: Any?, degrees: Float, x: Float, y: Float, z: Float) =
        (matrix as Matrix4f).rotate(degrees, x, y, z)

    /** Rounds to the nearest whole number of pixels. */
    @JvmStatic
    fun `ۦۙ۫`(value: Float): Int = Math.round(value)
}
