package com.bumptech.glide.load.engine.cache

import android.app.Activity
import android.graphics.Bitmap
import android.renderscript.Matrix4f
import app.data.core.text.StringPool
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain

/** The program's own helpers under this name: hidden-string readers and other statics. */
object MemorySizeCalculator {
    /** Registers a scaling gesture over the arguments [names] of [builder] in [mode]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun `_۠ۗ۫`(builder: Any?, mode: Any?, names: Any?): TransformBuilder? =
        (builder as TransformBuilder).addScaling(mode as FragmentMain.DisplayMode?, names as Array<String?>)

    @JvmStatic
    fun `_ۘۗ۬`(width: Int, height: Int, config: Any?): Bitmap =
        Bitmap.createBitmap(width, height, config as Bitmap.Config)

    /** Rounds to the nearest whole number of pixels. */
    @JvmStatic
    fun `_ۡۧۢ`(value: Float): Int = Math.round(value)

    /** Always false, so the states that test it keep to their normal path. */
    @JvmField
    var `_ۡۨ۬`: Boolean = false

    @JvmStatic
    fun `_ۧۗۨ`(data: ShortArray?, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data!!, start, count, key)

    /** Always true, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_ۨ۫۟`(): Boolean = true

    @JvmStatic
    fun `ۥ۬ۦ`(activity: Any?, action: Any?) =
        (activity as Activity).runOnUiThread(action as Runnable)

    @JvmStatic
    fun `ۦۜۖ`(matrix: Any?, degrees: Float, x: Float, y: Float, z: Float) =
        (matrix as Matrix4f).rotate(degrees, x, y, z)
    /** The parameter name MODE_3 read from the [Parameters.Utils] holder (the twin lists of ModeSettingTask and ModeSettingsInitializer). */
    @JvmStatic
    fun `_۬ۡۦ`(holder: Any?): String = (holder as com.solrerex.prozs.ui.Parameters.UtilsHolder).MODE_3
}
