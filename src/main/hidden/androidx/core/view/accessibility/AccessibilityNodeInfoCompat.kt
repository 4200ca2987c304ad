package androidx.core.view.accessibility

import android.graphics.Matrix
import android.view.View
import app.bookmarks.DigestValue
import app.data.core.text.StringPool
import app.filter2.TransformBuilder
import com.solrerex.prozs.ui.FragmentMain

/** The program's own helpers under this name: hidden-string readers and other statics. */
object AccessibilityNodeInfoCompat {
    object RangeInfoCompat {
        @JvmStatic
        fun `_۬ۦۨ`(value: Any?): Boolean = (value as DigestValue).isError()

        /** Registers a scaling gesture over the arguments [names] of [builder] in [mode]. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun `_ۨۦ۠`(builder: Any?, mode: Any?, names: Any?, proportional: Boolean): TransformBuilder? =
            (builder as TransformBuilder).addScaling(mode as FragmentMain.DisplayMode?, names as Array<String?>, proportional)

        @JvmStatic
        fun `_ۘ۟ۘ`(view: Any?, id: Int): View? = (view as View).findViewById(id)

        @JvmStatic
        fun `_ۙۨۖ`(list: Any?): Int = (list as List<*>).size

        @JvmStatic
        fun `_۟ۚۥ`(matrix: Any?, dx: Float, dy: Float): Boolean =
            (matrix as Matrix).postTranslate(dx, dy)

        @JvmStatic
        fun `_ۢۦ۬`(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)

        /** Always positive, so the states that test it keep to their normal path. */
        @JvmField
        var `_ۧ۟ۛ`: Int = 1

        /** Always false, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۨۜ۫`(): Boolean = false

        @JvmStatic
        fun `_۫ۨ۠`(base: Double, exponent: Double): Double = Math.pow(base, exponent)

        @JvmStatic
        fun `_ۜۨۙ`(reader: Any?): Double = (reader as com.airbnb.lottie.parser.moshi.JsonReader).nextDouble()

        /** Registers a scaling gesture over the arguments [names] in [mode]. */
        @JvmStatic
        fun addPanelKeys(builder: Any?, mode: Any?, names: Any?, proportional: Boolean): TransformBuilder? =
            (builder as TransformBuilder).addScaling(mode as FragmentMain.DisplayMode?, names as Array<String?>, proportional)
    }
}
